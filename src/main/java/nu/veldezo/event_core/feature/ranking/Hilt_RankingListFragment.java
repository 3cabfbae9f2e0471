/*
 * Gives RankingListFragment a lazily built component and a fragment-scoped context. Every concrete
 * subclass must have that type, because onAttach casts this to it. The no-argument constructor
 * passes fragment_ranking_list to Fragment, which inflates it as the content view. On attach the
 * host context is wrapped once in a FragmentContextWrapper, and the component from a
 * ComponentManager is cast to EventSource one time only. getContext, the layout inflater and the
 * default ViewModel factory all go through this wrapping.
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

import ranking.EventSource;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RankingListFragment extends Fragment implements GeneratedComponentHolder {
  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentManager;

  /**
   * Holds the result of p0_2.o0 on the base context, taken when the wrapper is first built. When
   * true, it lets getContext build a wrapper even while the base context is null.
   */
  public boolean injected;

  public boolean injectionDone = false;

  public Hilt_RankingListFragment() {
    super(R.layout.fragment_ranking_list);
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
    // Cloning the inflater with the wrapper makes views inflated for this fragment receive the
    // fragment's wrapped context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    // The wrapper is created only once per instance, so later calls keep the context captured at
    // the first attach.
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      injected = p0_2.o0(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // The flag is checked and set before the cast, so when both onAttach overloads run for one
    // attach, only the first does the component lookup.
    if (!injectionDone) {
      injectionDone = true;
      EventSource injector = (EventSource) generatedComponent();
      RankingListFragment fragment = (RankingListFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentManager;
    Preconditions.checkState(wrappedContext == null || ComponentManager.unwrapContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      EventSource injector = (EventSource) generatedComponent();
      RankingListFragment fragment = (RankingListFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }
}
