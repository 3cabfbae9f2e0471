/*
 * Holds one binding property and, each time the observed view-lifecycle owner changes, adds a new
 * ClearBindingOnDestroy built on that same property to the new owner's lifecycle. Each view's own
 * destroy event then clears the shared binding.
 */
package app.binding3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Watches the fragment's view-lifecycle owners: each new view lifecycle gets an observer that clears
 * the binding when that view is destroyed. A null owner (no view) is skipped.
 */
public final class ViewOwnerObserver implements Observer<LifecycleOwner> {
   public final FragmentViewBindingProperty delegate;

   public ViewOwnerObserver(FragmentViewBindingProperty delegate) {
      this.delegate = delegate;
   }

   @Override
   public void onChanged(LifecycleOwner owner) {
      if (owner != null) {
         owner.getLifecycle().addObserver(new ClearBindingOnDestroy(delegate));
      }
   }
}
