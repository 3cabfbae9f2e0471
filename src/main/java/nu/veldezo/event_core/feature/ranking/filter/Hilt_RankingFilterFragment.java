/*
 * Provides RankingFilterFragment with a dependency component and a wrapped context, and inflates
 * fragment_ranking_filter through Fragment's layout constructor. The first onAttach builds a
 * FragmentContextWrapper over the host context and lazily creates a ComponentManager. It then
 * casts that manager's component to RankingFilterFragmentInjector once, and later attaches skip
 * the cast. getContext and onGetLayoutInflater hand out wrappers, and default ViewModels come from
 * a factory built by DefaultViewModelFactories.
 */
package nu.veldezo.event_core.feature.ranking.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import dispatch.RankingFilterFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RankingFilterFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager generatedComponentManager;

  /**
   * Final, so every caller of generatedComponent synchronizes on the same monitor.
   */
  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean injected;

  public boolean injectionDone = false;

  public Hilt_RankingFilterFragment() {
    super(R.layout.fragment_ranking_filter);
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
    // Example: a detached fragment with injected false gets null here. Once injected is true, a
    // wrapper is returned even though the base context is null.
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
    // Must follow super.onAttach, which sets the base context that the wrapper captures.
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      RankingFilterFragmentInjector injector = (RankingFilterFragmentInjector) generatedComponent();
      // Casts to the concrete subclass, which throws ClassCastException if this class is extended
      // by any other type.
      RankingFilterFragment fragment = (RankingFilterFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentManager;
    // Throws IllegalStateException when a wrapper from an earlier attach unwraps to an activity
    // other than this one, as happens if the fragment is retained across activities.
    Preconditions.checkState(wrappedContext == null || ComponentManager.unwrapContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      RankingFilterFragmentInjector injector = (RankingFilterFragmentInjector) generatedComponent();
      RankingFilterFragment fragment = (RankingFilterFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }
}
