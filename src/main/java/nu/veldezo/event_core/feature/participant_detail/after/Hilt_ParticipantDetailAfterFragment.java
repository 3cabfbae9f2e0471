/*
 * Prepares injection for the fragment shown after a participant's event, extending AndroidX
 * Fragment directly. Attaching first builds a single FragmentContextWrapper and then fetches the
 * component once through a lazily created ComponentManager, checking that it is a
 * ChatMessageTimeKey. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater all
 * return wrapped or Hilt-backed objects. The first attach must happen before these see a real
 * context.
 */
package nu.veldezo.event_core.feature.participant_detail.after;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.participantdetail.ChatMessageTimeKey;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ParticipantDetailAfterFragment extends Fragment implements
    GeneratedComponentHolder {
  /**
   * Built once by initContext from the base context and returned by getContext for the fragment's
   * whole life.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  /**
   * Volatile for the double-checked creation in generatedComponent, so only one manager exists per
   * fragment.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Prevents a second component lookup when both onAttach overloads run or the fragment is
   * attached again.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailAfterFragment() {
    // Fragment's layout-id constructor makes the default onCreateView inflate
    // participant_detail_after.
    super(R.layout.participant_detail_after);
  }

  @Override
  public final Context getContext() {
    // Example: detached with no wrapper yet, both checks hold and null comes back. Once
    // initContext has set the flag true, a null base context still yields the stored wrapper.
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
      ChatMessageTimeKey component = (ChatMessageTimeKey) generatedComponent();
      ParticipantDetailAfterFragment fragment = (ParticipantDetailAfterFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching to another activity while the old wrapper remains fails here, which keeps the
    // wrapper from pointing at a stale activity.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ChatMessageTimeKey component = (ChatMessageTimeKey) generatedComponent();
      // The cast throws ClassCastException unless this instance is a
      // ParticipantDetailAfterFragment.
      ParticipantDetailAfterFragment fragment = (ParticipantDetailAfterFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The wrapper pairs the base context with this fragment; the flag below is derived from the
      // same base context in the same step.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first null check skips the lock once a manager exists; the second, inside the lock,
    // stops two threads from both creating one.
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
    // View models fetched without an explicit factory go through Hilt's fragment factory, which is
    // given the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // The inflater comes from getLayoutInflater(savedInstanceState), and a clone bound to a new
    // FragmentContextWrapper is returned.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
