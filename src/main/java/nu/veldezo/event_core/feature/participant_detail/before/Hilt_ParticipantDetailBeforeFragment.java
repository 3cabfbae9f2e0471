/*
 * Handles injection plumbing for the fragment shown before a participant's event. The first
 * onAttach wraps the base context in a FragmentContextWrapper through initContext. It then gets
 * the component from a lazily built ComponentManager and casts it to
 * ParticipantDetailBeforeFragmentInjector, guarded so this runs once. Context, view-model factory
 * and inflater requests are then answered with the wrapper or with Hilt's factory, so code in the
 * concrete subclass sees these instead of the host's own objects.
 */
package nu.veldezo.event_core.feature.participant_detail.before;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.ui.participant.ParticipantDetailBeforeFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ParticipantDetailBeforeFragment extends Fragment implements
    GeneratedComponentHolder {
  /**
   * Created lazily inside the lock in generatedComponent; volatile so other threads never read a
   * half-built reference.
   */
  public volatile ComponentManager componentManager;

  /**
   * Final and per-instance, so it locks only this fragment's manager creation.
   */
  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper contextWrapper;

  /**
   * Copied from the base context when the wrapper is built, and read by getContext once the
   * fragment is detached.
   */
  public boolean disableGetContextFix;

  /**
   * Flips to true before the component is fetched, so even a failing cast is not retried on a
   * later attach.
   */
  public boolean injected = false;

  public Hilt_ParticipantDetailBeforeFragment() {
    // Passes participant_detail_before to Fragment, whose default onCreateView inflates it.
    super(R.layout.participant_detail_before);
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and the flag is false; any other path
    // returns the one cached wrapper, building it if needed.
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
      ParticipantDetailBeforeFragmentInjector component = (ParticipantDetailBeforeFragmentInjector) generatedComponent();
      ParticipantDetailBeforeFragment fragment = (ParticipantDetailBeforeFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Allows a first attach, or a repeat attach to the same activity the existing wrapper resolves
    // to; any other activity is rejected with the message.
    Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ParticipantDetailBeforeFragmentInjector component = (ParticipantDetailBeforeFragmentInjector) generatedComponent();
      ParticipantDetailBeforeFragment fragment = (ParticipantDetailBeforeFragment) this;
      component.getClass();
    }
  }

  public final void initContext() {
    // The null test makes this idempotent, so getContext and both onAttach overloads can call it
    // freely.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test avoids locking on every call, and the inner one
    // handles a race between first callers.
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
    // Hilt's fragment factory is layered on the base class's default factory rather than replacing
    // it outright.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Cloning keeps the original inflater untouched while giving inflated views a
    // FragmentContextWrapper context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
