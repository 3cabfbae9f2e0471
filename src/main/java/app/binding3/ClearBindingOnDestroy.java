/*
 * Runs when the observed lifecycle is destroyed: if the shared FragmentViewBindingProperty holds a
 * binding, it goes to the onDestroyView callback, and then the cache is emptied.
 */
package app.binding3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.viewbinding.ViewBinding;

public final class ClearBindingOnDestroy implements DefaultLifecycleObserver {
   public final FragmentViewBindingProperty owner;

   public ClearBindingOnDestroy(FragmentViewBindingProperty owner) {
      this.owner = owner;
   }

   @Override
   public final void onDestroy(LifecycleOwner lifecycleOwner) {
      ViewBinding binding = this.owner.binding;
      if(binding != null) {
         this.owner.onDestroyView.invoke(binding);
      }

      // The cache is emptied even when it was already null, so the next getValue builds a binding
      // from the current view.
      this.owner.binding = null;
   }
}
