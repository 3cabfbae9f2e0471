/*
 * Adds the injection scaffolding for the fragment shown during a participant's event. initContext
 * wraps the base context once, and generatedComponent creates a ComponentManager under a lock on
 * first demand. On the first attach, the component is cast to
 * ParticipantDetailDuringFragmentInjector and this to ParticipantDetailDuringFragment. After that,
 * callers of getContext, the default view-model factory and the layout inflater receive wrapped or
 * Hilt-provided versions.
 */
package nu.veldezo.event_core.feature.participant_detail.during;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import participantdetail.ParticipantDetailDuringFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ParticipantDetailDuringFragment extends Fragment implements
    GeneratedComponentHolder {
  /**
   * Stays null until the first initContext call, normally from onAttach; never reset afterwards.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Derived in initContext from the base context; true lets getContext keep returning the wrapper
   * after detach.
   */
  public boolean disableGetContextFix;

  /**
   * Read without the lock on the fast path, which is why it is volatile.
   */
  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Plain field with no synchronization; attach callbacks run on the main thread, so one flag
   * suffices to run the lookup once.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailDuringFragment() {
    super(R.layout.participant_detail_during);
  }

  @Override
  public final Context getContext() {
    // Trace: attached with a live base context, the wrapper is built or reused and returned.
    // Detached with the flag false, null is returned, as with an unwrapped fragment.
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
      ParticipantDetailDuringFragmentInjector component = (ParticipantDetailDuringFragmentInjector) generatedComponent();
      ParticipantDetailDuringFragment fragment = (ParticipantDetailDuringFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Compares the activity behind the current wrapper with the new one; a mismatch means a
    // retained instance was moved, and the check fails with this message.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ParticipantDetailDuringFragmentInjector component = (ParticipantDetailDuringFragmentInjector) generatedComponent();
      // Casting this to the concrete subclass fails with ClassCastException for any other
      // subclass.
      ParticipantDetailDuringFragment fragment = (ParticipantDetailDuringFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Both fields are set together here, so a true flag always comes with a non-null wrapper.
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Only one ComponentManager is ever stored, even if threads race on the first call.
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
    // Hands the base factory to Hilt's fragment factory, which is used for view models requested
    // with no explicit factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Takes the inflater from getLayoutInflater(savedInstanceState) and returns a clone whose
    // context is a fresh FragmentContextWrapper.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
