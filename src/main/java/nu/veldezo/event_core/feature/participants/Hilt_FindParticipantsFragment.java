/*
 * Provides injection support for the participant search-and-find screen fragment. The first
 * onAttach runs initContext to build the context wrapper and then, once only, fetches the
 * component from a lazily made ComponentManager and casts it to FindParticipantsInjector.
 * getContext returns that wrapper while the fragment has a base context. View-model factories and
 * layout inflaters are also routed through Hilt helpers and the wrapper.
 */
package nu.veldezo.event_core.feature.participants;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.participants.FindParticipantsInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FindParticipantsFragment extends Fragment implements
    GeneratedComponentHolder {
  /**
   * Single wrapper per fragment instance, reused by getContext after it is first built.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Guarded by componentManagerLock on creation; volatile for the lock-free read in
   * generatedComponent.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps the component lookup from repeating if onAttach runs for both the Context and Activity
   * overloads.
   */
  public boolean injected = false;

  public Hilt_FindParticipantsFragment() {
    // Fragment inflates fragment_find_participants in its default onCreateView because of this
    // constructor argument.
    super(R.layout.fragment_find_participants);
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag unset, the result is null; otherwise the cached wrapper is
    // returned, and initContext creates it on the first call.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // Nothing to inject; only the component type is checked.
      FindParticipantsInjector component = (FindParticipantsInjector) generatedComponent();
      FindParticipantsFragment fragment = (FindParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must map back to this same activity; otherwise the
    // precondition fails with the message given.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      FindParticipantsInjector component = (FindParticipantsInjector) generatedComponent();
      FindParticipantsFragment fragment = (FindParticipantsFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    // Later calls leave the wrapper and the flag unchanged, so both reflect the base context of
    // the first attach.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Outer check without locking, inner check under the lock, so exactly one manager is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default view-model creation goes through Hilt's fragment factory, built around the base
    // class factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Uses getLayoutInflater(savedInstanceState) as the source inflater and clones it into a new
    // FragmentContextWrapper bound to this fragment.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
