/*
 * Supplies injection plumbing for the participant search fragment. initContext creates one
 * FragmentContextWrapper on the first attach. generatedComponent lazily constructs a
 * ComponentManager, whose component is cast to ScreenTag a single time, controlled by injected.
 * The overrides of getContext, the default view-model factory and onGetLayoutInflater then expose
 * the wrapped context and Hilt's factory in place of the host's.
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

import app.participants.ScreenTag;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchParticipantsFragment extends Fragment implements
    GeneratedComponentHolder {
  /**
   * Built on the first initContext call and kept for the fragment's lifetime.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Becomes true only inside initContext, in the same step as the wrapper is built.
   */
  public boolean disableGetContextFix;

  /**
   * Double-checked creation in generatedComponent relies on this being volatile.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures only the first attach performs the component lookup and casts.
   */
  public boolean injected = false;

  public Hilt_SearchParticipantsFragment() {
    // Fragment inflates fragment_search_participants through its default onCreateView thanks to
    // this id.
    super(R.layout.fragment_search_participants);
  }

  @Override
  public final Context getContext() {
    // Example: before attach the base context is null and the flag false, so null is returned.
    // After attach the wrapper is returned, and if the flag was set it is still returned once the
    // base context is cleared.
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
      ScreenTag component = (ScreenTag) generatedComponent();
      SearchParticipantsFragment fragment = (SearchParticipantsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // The check passes on the first attach, when there is no wrapper, or when the same activity
    // attaches again; a different activity fails it.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ScreenTag component = (ScreenTag) generatedComponent();
      SearchParticipantsFragment fragment = (SearchParticipantsFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    // The flag is computed from the same base context used to build the wrapper.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Once the manager is set, callers skip the lock entirely; the inner null check covers
    // simultaneous first calls.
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
    // Hilt's fragment factory receives the base class factory as its fallback input.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The returned clone carries a FragmentContextWrapper, so views inflated in this fragment see
    // the wrapped context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
