package app.binding3;

import androidx.camera.camera2.internal.f0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l_2;

import checks.Intrinsics;

/**
 * Sits on the fragment's own lifecycle and watches the view-lifecycle-owner LiveData between e and
 * onDestroy.
 */
public final class ViewLifecycleObserver implements l_2 {
   public final FragmentViewBindingProperty delegate;
   public final f0_2 observer;

   public ViewLifecycleObserver(FragmentViewBindingProperty delegate) {
      this.delegate = delegate;
      this.observer = new f0_2(23, delegate);
   }

   // Starts observing the fragment's view lifecycle owner.
   @Override
   public void e(k0_2 owner) {
      Intrinsics.checkNotNullParameter("owner", owner);
      this.delegate.fragment.getViewLifecycleOwnerLiveData().g(this.observer);
   }

   @Override
   public void onDestroy(k0_2 owner) {
      // Uses the same observer instance that e registered, so removal matches it.
      this.delegate.fragment.getViewLifecycleOwnerLiveData().k(this.observer);
   }
}
