/*
 * Supplies SavedEventsFragment with a lazily created component and a context wrapped per fragment,
 * and gives fragment_saved_events to Fragment's layout constructor as the content view. Attaching
 * wraps the host context once. Only on the first attach is the component from ComponentManager
 * cast to AuthRepository2, and this cast to SavedEventsFragment. getContext, the layout inflater
 * and the default ViewModel factory all use the wrapped or Hilt-aware variants instead of the
 * plain ones.
 */
package nu.veldezo.event_core.feature.saved_events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import factory.AuthRepository2;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SavedEventsFragment extends Fragment implements GeneratedComponentHolder {
  /**
   * Stays null until generatedComponent is first called, then holds this fragment's single
   * manager.
   */
  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentManager;

  /**
   * Read by getContext: while the base context is null, this decides between returning null and
   * returning a wrapper.
   */
  public boolean injected;

  public boolean injectionDone = false;

  public Hilt_SavedEventsFragment() {
    super(R.layout.fragment_saved_events);
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The clone is bound to the wrapper, so views inflated through it see the wrapped context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      injected = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both overloads consult this flag, so the component cast runs once per instance even if
    // attach is called repeatedly.
    if (!injectionDone) {
      injectionDone = true;
      AuthRepository2 injector = (AuthRepository2) generatedComponent();
      SavedEventsFragment fragment = (SavedEventsFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentManager;
    // Passes only when no wrapper exists yet or the existing one unwraps to this activity;
    // otherwise it throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || ComponentManager.unwrapContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      AuthRepository2 injector = (AuthRepository2) generatedComponent();
      SavedEventsFragment fragment = (SavedEventsFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }
}
