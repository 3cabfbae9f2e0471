/*
 * Adds component and context wiring for SearchRankingFragment, whose layout
 * fragment_search_rankings is passed to Fragment's layout constructor for inflation. A
 * ComponentManager is created lazily under a lock. On the first attach its component is cast to
 * GpsRepository and this is cast to SearchRankingFragment, so a mismatch in either fails at attach
 * with ClassCastException. The host context is wrapped once in a FragmentContextWrapper, which
 * getContext and the layout inflater expose in place of the host context.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import ranking.GpsRepository;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchRankingFragment extends Fragment implements GeneratedComponentHolder {
  /**
   * Volatile for safe publication: readers outside the lock must not see a partly built manager.
   */
  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean injected;

  public boolean injectionDone = false;

  public Hilt_SearchRankingFragment() {
    super(R.layout.fragment_search_rankings);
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
    // Reached only after the manager is known to be non-null; the component itself is produced
    // inside ComponentManager.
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
    // The superclass factory is passed in as the delegate, and DefaultViewModelFactories builds
    // the factory used for default ViewModels from it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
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
    if (!injectionDone) {
      injectionDone = true;
      GpsRepository injector = (GpsRepository) generatedComponent();
      SearchRankingFragment fragment = (SearchRankingFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot of the wrapper taken before ensureComponentManager can create one. A null value
    // means this is the first attach, and the check passes.
    FragmentContextWrapper wrappedContext = componentManager;
    Preconditions.checkState(wrappedContext == null || ComponentManager.unwrapContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // This flag is shared with the Context overload, so whichever overload runs first performs the
    // cast and the other skips it.
    if (!injectionDone) {
      injectionDone = true;
      GpsRepository injector = (GpsRepository) generatedComponent();
      SearchRankingFragment fragment = (SearchRankingFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }
}
