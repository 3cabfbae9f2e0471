/*
 * Injects the subscribe fragment's navigator. The first onAttach creates a FragmentContextWrapper,
 * and inject then reads subscribeNavigatorProvider from the app module of the component returned
 * by generatedComponent. That component is cast first to SubscribeScreenMarker and then to
 * EventCoreComponent, and the result is assigned to TracxPlusSubscribeFragment.navigator.
 * getContext and onGetLayoutInflater send context use through wrappers, and the injected flag
 * together with the cached ComponentManager stops either step from running twice.
 */
package nu.veldezo.event_core.feature.plus.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;

import app.editprofile.coroutines.SubscribeNavigator;

import app.di.EventCoreComponent;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import app.subscribe.ui.SubscribeScreenMarker;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactory;

/**
 * No constructor is declared, so the no-argument Fragment constructor runs and this class sets no
 * content layout id.
 */
public abstract class Hilt_TracxPlusSubscribeFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager componentCache;
  public final Object componentLock = new Object();
  public FragmentContextWrapper componentManager;

  public boolean disableGetContext;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, under the lock.
    if (componentCache == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so that a thread that waited there does not replace a manager
        // another thread has just stored.
        if (componentCache == null) {
          componentCache = new ComponentManager(this);
        }
      }
    }
    return componentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // This returns null only when there is no base context and the flag is false. Otherwise the
    // wrapper is built if needed and returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This decides the factory used for view models that the fragment requests without passing its
    // own factory.
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      // Assigned together with the wrapper, which is the only place in this class where the flag
      // changes.
      disableGetContext = p0_2.o0(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Marked before the casts, so a failure below is not retried on a later attach.
      injected = true;
      SubscribeScreenMarker injector = (SubscribeScreenMarker) generatedComponent();
      TracxPlusSubscribeFragment tracxPlusSubscribeFragment = (TracxPlusSubscribeFragment) this;
      // The navigator comes straight from the provider's get call. Because onAttach runs before
      // onCreate, the subclass can rely on it from onCreate onward.
      tracxPlusSubscribeFragment.navigator = (SubscribeNavigator) ((EventCoreComponent) injector).appModule.subscribeNavigatorProvider.get();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    // Every call wraps the inflater in a new FragmentContextWrapper rather than reusing
    // componentManager.
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The previous wrapper is taken before ensureComponentManager runs. If it exists and its
    // activity differs from the one being attached, checkState throws.
    FragmentContextWrapper wrappedContext = componentManager;

    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureComponentManager();
    inject();
  }
}
