/*
 * Sets up Dagger Hilt dependency injection for the about bottom sheet. Attaching runs
 * initContextWrapper and then injectFragment, which pulls the event config from a lazily built
 * component and stores it on the AboutBottomSheetFragment subclass. getContext and
 * onGetLayoutInflater hand out a FragmentContextWrapper around the host context, and the default
 * ViewModel factory is wrapped with this fragment. The injected flag and the single component
 * manager keep both setup steps to one run per instance.
 */
package nu.veldezo.event_core.feature.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.mylaps.eventapp.ljubljanamarathon.R;

import componentholder.GeneratedComponentHolder;

import config.EventConfig;

import app.di.EventCoreComponent;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import ui.AboutBottomSheetInjector;

import dagger.hilt.internal.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class Hilt_AboutBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the parent context turns null.
     */
    public boolean contextWrapperEnabled;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AboutBottomSheetFragment() {
        super(R.layout.fragment_about_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock ensure only one
        // ComponentManager is created even if threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Once there is no parent context, this returns null unless contextWrapperEnabled is true.
        if (super.getContext() == null && !this.contextWrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapWithContext(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a FragmentContextWrapper makes views inflated by this fragment
        // see the wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // Passes when no wrapper exists yet, or when the wrapper's activity is this same activity;
        // a reattach to another activity fails the check.
        if (this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag keeps injection to one run even if both onAttach overloads are called.
            this.injected = true;
            // The cast needs this to be an AboutBottomSheetFragment and the component to be an
            // EventCoreComponent; configBridge is then set from the app module's event config
            // provider.
            AboutBottomSheetInjector injector = (AboutBottomSheetInjector) generatedComponent();
            ((AboutBottomSheetFragment) this).configBridge = (EventConfig) ((EventCoreComponent) injector).appModule.eventConfigProvider.get();
        }
    }
}
