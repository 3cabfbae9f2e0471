/*
 * Base class for the email edit-profile fragment: it gives Fragment that layout and links the
 * fragment to an injection component. The component comes from a ComponentManager created once,
 * lazily and under a lock. A FragmentContextWrapper made on attach serves as the fragment's
 * context and as the context of its layout inflater. Both onAttach overloads ensure the wrapper
 * and then perform the component lookup at most once. The Activity variant also refuses to attach
 * to a different activity than the one held by the wrapper.
 */
package nu.veldezo.event_core.feature.settings.editprofile.email;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import emailinject.SettingsEditProfileEmailFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileEmailFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Taken from the base context when the wrapper is built; it decides whether getContext still
     * answers once that context is gone.
     */
    public boolean componentContextWrapperReady;
    /**
     * Volatile so threads that skip the lock still see a complete manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the component lookup in the two onAttach overloads happen once only.
     */
    public boolean injected = false;

    public Hilt_SettingsEditProfileEmailFragment() {
        // Fragment inflates this layout id by default in onCreateView.
        super(R.layout.fragment_settings_edit_profile_email);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                // The null check repeats inside the lock so that only the first thread to enter
                // creates the manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the ready flag is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.componentContextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Must use super.getContext; this class's own getContext calls back into this method.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentContextWrapperReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Runs only on the first attach; the flag is set before the lookup.
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileEmailFragmentInjector injector = (SettingsEditProfileEmailFragmentInjector) generatedComponent();
            SettingsEditProfileEmailFragment fragment = (SettingsEditProfileEmailFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Gives inflated views the fragment-bound wrapper by cloning the host's inflater around
        // it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to this same activity, or checkState
        // throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileEmailFragmentInjector injector = (SettingsEditProfileEmailFragmentInjector) generatedComponent();
            SettingsEditProfileEmailFragment fragment = (SettingsEditProfileEmailFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }
}
