/*
 * Prepares the race replay fragment, which inflates fragment_race_replay, by building a
 * FragmentContextWrapper and then filling the subclass's analytics field. inject casts the
 * component obtained through generatedComponent to RaceReplayInjector and EventCoreComponent. It
 * then wraps the FirebaseTracker from the app module in a ReplayAnalyticsTracker. Both onAttach
 * overloads call ensureComponentManager and then inject, and the injected flag makes sure the
 * field is assigned only once per instance.
 */
package nu.veldezo.event_core.feature.plus.compare.replay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.replay.ReplayAnalyticsTracker;
import app.replay.RaceReplayInjector;

import app.analytics.FirebaseTracker;
import app.di.EventCoreComponent;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.HiltViewModelFactory;

public abstract class Hilt_RaceReplayFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager componentCache;
  public final Object componentLock = new Object();
  public FragmentContextWrapper componentManager;

  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_RaceReplayFragment() {
    super(R.layout.fragment_race_replay);
  }

  @Override
  public final Object generatedComponent() {
    // The component manager is created lazily, once, under the lock.
    if (componentCache == null) {
      synchronized (componentLock) {
        if (componentCache == null) {
          // Created at most once per fragment, and every later generatedComponent call reuses it.
          componentCache = new ComponentManager(this);
        }
      }
    }
    return componentCache.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureComponentManager();
    // The same wrapper instance is returned on every call until the fragment is discarded.
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // This runs only while componentManager is null, so the wrapper and the flag are fixed by
      // whichever base context exists at that moment.
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = p0_2.o0(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Setting the flag first means that if a cast below throws, a later attach does not retry
      // the injection.
      injected = true;
      RaceReplayInjector injector = (RaceReplayInjector) generatedComponent();
      // This cast only works when the instance really is a RaceReplayFragment; any other subclass
      // gets a ClassCastException.
      RaceReplayFragment raceReplayFragment = (RaceReplayFragment) this;
      EventCoreComponent component = (EventCoreComponent) injector;
      // Each injection builds a new ReplayAnalyticsTracker. Because onAttach runs before onCreate,
      // the subclass can use analytics from onCreate onward.
      raceReplayFragment.analytics = new ReplayAnalyticsTracker((FirebaseTracker) component.appModule.firebaseTrackerProvider.get());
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
    return original.cloneInContext(new FragmentContextWrapper(original, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureComponentManager runs, so a first attach passes with null, while a
    // re-attach compares the existing wrapper's activity with the new one.
    FragmentContextWrapper wrappedContext = componentManager;

    // An existing wrapper must belong to the activity being attached.
    Preconditions.checkState(wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureComponentManager();
    inject();
  }
}
