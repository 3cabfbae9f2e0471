package app.binding3;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.l_2;

import app.util3.ViewBinding;

/**
 * Passes the cached binding to the release callback, then clears it so the next getValue builds a
 * new one.
 */
public final class ClearBindingOnDestroy implements l_2 {
   public final FragmentViewBindingProperty owner;

   public ClearBindingOnDestroy(FragmentViewBindingProperty owner) {
      this.owner = owner;
   }

   @Override
   public final void onDestroy(k0_2 lifecycleOwner) {
      ViewBinding binding = this.owner.binding;
      if(binding != null) {
         this.owner.onDestroyView.invoke(binding);
      }

      this.owner.binding = null;
   }
}
