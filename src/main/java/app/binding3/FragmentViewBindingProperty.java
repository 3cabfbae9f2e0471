/*
 * Lazily creates and caches a view binding for a fragment, and is read through getValue like a
 * Kotlin property delegate. The constructor registers a ViewLifecycleObserver on the fragment's
 * lifecycle. The binding field is shared mutable state: ClearBindingOnDestroy empties it when the
 * view goes away, so the next read rebuilds it from the new view.
 */
package app.binding3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import androidx.viewbinding.ViewBinding;

import checks.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class FragmentViewBindingProperty {
   public final Function1 onDestroyView;
   public final Fragment fragment;
   public final Function1 viewBindingFactory;
   /**
    * Null until the first successful getValue, and null again after ClearBindingOnDestroy runs.
    */
   public ViewBinding binding;

   public FragmentViewBindingProperty(Fragment fragment, Function1 viewBindingFactory, Function1 onDestroyView) {
      super();
      this.fragment = fragment;
      this.viewBindingFactory = viewBindingFactory;
      this.onDestroyView = onDestroyView;
      fragment.getLifecycle().addObserver(new ViewLifecycleObserver(this));
   }

   public final ViewBinding getValue(Fragment thisRef, KProperty property) {
      Intrinsics.checkNotNullParameter("thisRef", thisRef);
      Intrinsics.checkNotNullParameter("property", property);
      ViewBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
         Intrinsics.checkNotNullExpressionValue("getLifecycle(...)", lifecycle);
         // DESTROYED ranks below INITIALIZED, so a read after the view lifecycle is destroyed
         // throws instead of binding a stale view.
         if(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            View view = thisRef.requireView();
            Intrinsics.checkNotNullExpressionValue("requireView(...)", view);
            // The factory result is stored, so later reads return this same instance until it is
            // cleared.
            Object created = this.viewBindingFactory.invoke(view);
            this.binding = (ViewBinding)created;
            return (ViewBinding)created;
         } else {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
         }
      }
   }
}
