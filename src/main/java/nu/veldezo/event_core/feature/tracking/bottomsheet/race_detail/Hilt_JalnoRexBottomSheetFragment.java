package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail;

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

import app.jalnorex.JalnoRexInjector;

import dagger.hilt.internal.Preconditions;

/**
 * Holds the component manager and wraps the fragment's context. Injection is guarded so it happens
 * at most once per instance.
 */
public abstract class Hilt_JalnoRexBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile so the double-checked creation in generatedComponent safely publishes the manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The base class receives the race detail (points of interest) layout id, so it inflates that layout.
     */
    public Hilt_JalnoRexBottomSheetFragment() {
        super(R.layout.fragment_jalno_rex_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, so at most one is created.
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
        // Returns null only when there is no host context and none was recorded. Otherwise it
        // returns the wrapper, created on demand.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so Hilt supplies view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag is shared with the Activity overload, so repeated attach callbacks do
        // nothing more.
        if (!this.injected) {
            this.injected = true;
            JalnoRexInjector injector = (JalnoRexInjector) generatedComponent();
            // The cast throws unless this instance is a JalnoRexBottomSheetFragment.
            JalnoRexBottomSheetFragment jalnoRexBottomSheetFragment = (JalnoRexBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper bound to this fragment into every inflated view.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and sets hasBaseContext; later calls change
        // nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity breaks this check, so the fragment must not be
        // retained across activities.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            JalnoRexInjector injector = (JalnoRexInjector) generatedComponent();
            JalnoRexBottomSheetFragment jalnoRexBottomSheetFragment = (JalnoRexBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }
}
