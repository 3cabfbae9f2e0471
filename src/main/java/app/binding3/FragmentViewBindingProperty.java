package app.binding3;

import android.view.View;

import androidx.fragment.app.h0_2;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.c0_2;

import app.util3.ViewBinding;

import checks.Intrinsics;

import functions.ValueCallback;

import reflection.ClassArray;

/**
 * Caches a fragment's view binding, built by the factory on first access and dropped when the view
 * lifecycle is destroyed.
 */
public final class FragmentViewBindingProperty {
   public final ValueCallback onDestroyView;
   public final h0_2 fragment;
   public final ValueCallback viewBindingFactory;
   public ViewBinding binding;

   public FragmentViewBindingProperty(h0_2 fragment, ValueCallback viewBindingFactory, ValueCallback onDestroyView) {
      super();
      this.fragment = fragment;
      this.viewBindingFactory = viewBindingFactory;
      this.onDestroyView = onDestroyView;
      // Registered in the constructor so observation covers the fragment's whole lifecycle.
      fragment.getLifecycle().a(new ViewLifecycleObserver(this));
   }

   public final ViewBinding getValue(h0_2 thisRef, ClassArray property) {
      Intrinsics.checkNotNullParameter("thisRef", thisRef);
      Intrinsics.checkNotNullParameter("property", property);
      ViewBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         c0_2 lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
         Intrinsics.checkNotNullExpressionValue("getLifecycle(...)", lifecycle);
         // Every state except DESTROYED passes INITIALIZED, so only a destroyed view lifecycle
         // throws here.
         if(lifecycle.b().isAtLeast(Lifecycle$State.INITIALIZED)) {
            View view = thisRef.requireView();
            Intrinsics.checkNotNullExpressionValue("requireView(...)", view);
            Object created = this.viewBindingFactory.invoke(view);
            // Cached so later reads skip the factory until the binding is cleared.
            this.binding = (ViewBinding)created;
            return (ViewBinding)created;
         } else {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
         }
      }
   }
}
