/*
 * Ties a ViewOwnerObserver to the fragment's own lifecycle. On create it subscribes that observer
 * to the fragment's view lifecycle owner LiveData with observeForever. On destroy it removes the
 * observer, because observeForever subscriptions are not removed automatically.
 */
package app.binding3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import checks.Intrinsics;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
   public final FragmentViewBindingProperty delegate;
   public final ViewOwnerObserver observer;

   public ViewLifecycleObserver(FragmentViewBindingProperty delegate) {
      this.delegate = delegate;
      this.observer = new ViewOwnerObserver(delegate);
   }

   // Starts observing the fragment's view lifecycle owner.
   @Override
   public void onCreate(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter("owner", owner);
      this.delegate.fragment.getViewLifecycleOwnerLiveData().observeForever(this.observer);
   }

   @Override
   public void onDestroy(LifecycleOwner owner) {
      this.delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(this.observer);
   }
}
