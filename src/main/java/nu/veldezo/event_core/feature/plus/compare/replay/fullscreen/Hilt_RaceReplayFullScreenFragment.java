/*
 * Sets up the full-screen race replay fragment, which uses the fragment_race_replay_full_screen
 * layout. Control moves from onAttach to ensureComponentManager and then to inject. inject takes
 * the component from generatedComponent, casts it to RaceReplayFullScreenInjector and
 * EventCoreComponent, and stores a MapAnalyticsTracker built around the app module's
 * FirebaseTracker in the subclass's analytics field. The cached component, the wrapper and the
 * injected flag keep each of these steps to one run per instance, while getContext and the
 * inflater hand out FragmentContextWrapper instances.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import app.replay3.RaceReplayFullScreenInjector;

import app.replay.MapAnalyticsTracker;

import app.analytics.FirebaseTracker;
import app.di.EventCoreComponent;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactory;

public abstract class Hilt_RaceReplayFullScreenFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager componentCache;
  /**
   * This is the monitor for creating the component, so only one thread at a time can construct the
   * ComponentManager.
   */
  public final Object componentLock = new Object();
  public FragmentContextWrapper componentManager;

  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_RaceReplayFullScreenFragment() {
    // Fragment's layout constructor makes the default onCreateView inflate the full-screen replay
    // layout.
    super(R.layout.fragment_race_replay_full_screen);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, under the lock.
    if (componentCache == null) {
      synchronized (componentLock) {
        if (componentCache == null) {
          componentCache = new ComponentManager(this);
        }
      }
    }
    return componentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      // A fragment that has not been attached yet, or has been detached without the flag set,
      // reports no context.
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      // The result of p0_2.o0 decides whether getContext may still return the wrapper after the
      // base context is gone.
      disableGetContext = p0_2.o0(super.getContext());
    }
  }

  public final void inject() {
    // Injection is guarded by this flag because the two onAttach overloads can both run for a
    // single attachment.
    if (!injected) {
      injected = true;
      RaceReplayFullScreenInjector injector = (RaceReplayFullScreenInjector) generatedComponent();
      RaceReplayFullScreenFragment raceReplayFullScreenFragment = (RaceReplayFullScreenFragment) this;
      // The same component object is cast a second time to reach appModule. If it lacks either
      // type, a ClassCastException is thrown.
      EventCoreComponent component = (EventCoreComponent) injector;
      // The tracker is built once per fragment around whatever FirebaseTracker the provider
      // returns, and it is stored directly on the subclass field.
      raceReplayFullScreenFragment.analytics = new MapAnalyticsTracker((FirebaseTracker) component.appModule.firebaseTrackerProvider.get());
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
    // The clone uses the wrapper as its context, so views inflated by this fragment see the
    // wrapper instead of the inflater's own context.
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checked against the activity before a new wrapper could be created, so retaining the
    // fragment across activities fails here.
    FragmentContextWrapper wrappedContext = componentManager;

    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureComponentManager();
    inject();
  }
}
