/*
 * Sets up the compare fragment, which inflates fragment_compare, for injection. generatedComponent
 * creates a ComponentManager on first use and reuses it after that. Both onAttach overloads create
 * the context wrapper and then cast the component to CompareNavigation, and the injected flag
 * stops the cast from running twice. getContext, onGetLayoutInflater and the view-model factory
 * all send the fragment's context and view models through the wrapper and HiltViewModelFactory.
 */
package nu.veldezo.event_core.feature.plus.compare;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.compare.CompareNavigation;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactory;

public abstract class Hilt_CompareFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager componentCache;
  public final Object componentLock = new Object();
  public FragmentContextWrapper componentManager;

  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_CompareFragment() {
    // Passing the layout id to Fragment makes the default onCreateView inflate fragment_compare.
    super(R.layout.fragment_compare);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, under the lock.
    if (componentCache == null) {
      synchronized (componentLock) {
        // The second null check stops two threads that both passed the outer check from each
        // building a manager.
        if (componentCache == null) {
          componentCache = new ComponentManager(this);
        }
      }
    }
    return componentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // This null check runs before ensureComponentManager, so a detached fragment whose wrapper was
    // never built gets null and no wrapper is created.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's own default factory is passed to HiltViewModelFactory together with this
    // fragment.
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // The cast throws ClassCastException if the component does not implement CompareNavigation.
      injected = true;
      ((CompareNavigation) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = getLayoutInflater(savedInstanceState);
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If this fragment is attached again to a different activity, the old wrapper's activity will
    // not match and checkState throws with the message below.
    FragmentContextWrapper wrappedContext = componentManager;

    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((CompareNavigation) generatedComponent()).getClass();
    }
  }
}
