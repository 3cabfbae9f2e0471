/*
 * Injection base for the edit-profile start-number screen, inflating
 * fragment_settings_edit_profile_start_number. initializeContextWrapper builds the context wrapper
 * once. generatedComponent lazily creates a ComponentManager with double-checked locking, and
 * onAttach injects SettingsEditProfileStartNumberFragment the first time it runs. Because
 * contextWrapper is never cleared, the instance stays bound to the first host it attached to.
 */
package nu.veldezo.event_core.feature.settings.editprofile.startnumber;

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

import componentholder.GeneratedComponentHolder;

import settings.startnumber.SettingsEditProfileStartNumberFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileStartNumberFragment extends Fragment implements GeneratedComponentHolder {

    public volatile ComponentManager componentManager;

    /**
     * Set once and never cleared here; both getContext and the onAttach state check depend on it.
     */
    public FragmentContextWrapper contextWrapper;

    public boolean contextFixEnabled;

    public final Object componentLock;

    public boolean injected;

    /**
     * injected starts false, so the first onAttach always performs injection.
     */
    public Hilt_SettingsEditProfileStartNumberFragment() {
        super(R.layout.fragment_settings_edit_profile_start_number);
        injected = false;
        componentLock = new Object();
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false, there is nothing to wrap, so null is
        // returned, as Fragment.getContext does when detached.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built for every inflater request, separate from the contextWrapper
        // field.
        return baseInflater
                .cloneInContext(new FragmentContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions
                .checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        // Runs after the state check. On a valid reattach it keeps the existing wrapper rather
        // than building one for the new call.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingsEditProfileStartNumberFragment_GeneratedInjector) generatedComponent()).injectSettingsEditProfileStartNumberFragment((SettingsEditProfileStartNumberFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Flag set before the call, so if this overload runs after the Activity overload,
        // injection is not repeated.
        if (!injected) {
            injected = true;
            ((SettingsEditProfileStartNumberFragment_GeneratedInjector) generatedComponent()).injectSettingsEditProfileStartNumberFragment((SettingsEditProfileStartNumberFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path. The volatile field means a non-null read here sees a fully
        // constructed manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained through this fragment come from the
        // factory DefaultViewModelFactories returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
