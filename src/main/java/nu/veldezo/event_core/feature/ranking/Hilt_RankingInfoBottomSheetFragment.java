/*
 * Gives RankingInfoBottomSheetFragment a dependency component and a wrapped context when it
 * attaches. Every concrete subclass must be a RankingInfoBottomSheetFragment, because onAttach
 * casts this to that type. Attaching first builds a FragmentContextWrapper over the host context.
 * It then lazily creates a ComponentManager and casts its component to
 * RankingInfoBottomSheetFragmentInjector, at most once per instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the host's, and default ViewModel
 * creation goes through DefaultViewModelFactories.
 */
package nu.veldezo.event_core.feature.ranking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import ranking.RankingInfoBottomSheetFragmentInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RankingInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
  /**
   * Volatile so that threads reading this without the lock see a manager created under the lock as
   * fully constructed.
   */
  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public FragmentContextWrapper componentManager;

  public boolean injected;

  /**
   * Both onAttach overloads share this flag, so the component cast happens only on the first
   * attach.
   */
  public boolean injectionDone = false;

  public Hilt_RankingInfoBottomSheetFragment() {
    super(R.layout.fragment_ranking_info_bottom_sheet);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer read skips the lock once the manager exists, and the inner
    // read stops two threads from each creating one.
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
    // Before the first attach the base context is null, so while injected is still false this
    // returns null instead of a wrapper around null.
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
    // The base attach runs first so that super.getContext() is already set when
    // ensureComponentManager builds the wrapper.
    super.onAttach(context);
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      RankingInfoBottomSheetFragmentInjector injector = (RankingInfoBottomSheetFragmentInjector) generatedComponent();
      RankingInfoBottomSheetFragment fragment = (RankingInfoBottomSheetFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrappedContext = componentManager;
    // A wrapper left from an earlier attach must unwrap to this same activity. Attaching to a
    // different activity, as a retained fragment would, throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null || ComponentManager.unwrapContext(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injectionDone) {
      injectionDone = true;
      RankingInfoBottomSheetFragmentInjector injector = (RankingInfoBottomSheetFragmentInjector) generatedComponent();
      RankingInfoBottomSheetFragment fragment = (RankingInfoBottomSheetFragment) this;
      // Nothing is injected; only the cast and the non-null component are checked.
      injector.getClass();
    }
  }
}
