/*
 * Ties the race list bottom sheet to Hilt: context access, inflation and ViewModel creation go
 * through a FragmentContextWrapper and Hilt's factory, and a lazily built ComponentManager
 * supplies the RaceListInjector component. The wrapper is created after super.onAttach, the
 * activity check compares against any earlier wrapper, and the injected flag limits the component
 * lookup to one run per instance.
 */
package nu.veldezo.event_core.feature.race_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.racelist.RaceListInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RaceListBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    /**
     * Set once; getContext returns this object instead of the host context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Meaningful only after initContextWrapper has run; false until then.
     */
    public boolean hasBaseContext;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_RaceListBottomSheetFragment() {
        // Passes the race list sheet's layout to the base class.
        super(R.layout.fragment_race_list_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // For example, if two threads both see null on first use, one takes the lock and creates
        // the manager, and the other then sees it set and skips creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        // A no-op once the wrapper exists, so repeated calls return the same object.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so the wrapper captures the attached context.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RaceListInjector injector = (RaceListInjector) generatedComponent();
            // Throws ClassCastException when this instance is not a RaceListBottomSheetFragment.
            RaceListBottomSheetFragment raceListBottomSheetFragment = (RaceListBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // hasBaseContext is computed only here, so it reflects the first attached context.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Checked before initContextWrapper, so it compares against a wrapper from an earlier
        // attach; a different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RaceListInjector injector = (RaceListInjector) generatedComponent();
            RaceListBottomSheetFragment raceListBottomSheetFragment = (RaceListBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }
}
