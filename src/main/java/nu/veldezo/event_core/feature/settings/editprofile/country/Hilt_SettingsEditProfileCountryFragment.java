/*
 * Base class for the country edit-profile fragment: it supplies that layout to Fragment and
 * connects the fragment to an injection component. A lazily created ComponentManager, guarded by a
 * lock, yields the component. A FragmentContextWrapper, built once on attach, is what getContext
 * returns and what inflated views receive. Both onAttach overloads create the wrapper before
 * fetching the component, and the injected flag keeps that fetch to one. The Activity overload
 * first checks that the fragment is not being attached to another activity.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import countryinject.SettingsEditProfileCountryFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileCountryFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Lets getContext return the existing wrapper even after the fragment's base context is gone.
     */
    public boolean componentContextWrapperReady;
    /**
     * Volatile because generatedComponent reads it outside the lock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flips on the first attach; a second onAttach call skips the component lookup.
     */
    public boolean injected = false;

    public Hilt_SettingsEditProfileCountryFragment() {
        // The layout id passed here is what Fragment inflates when onCreateView is not overridden.
        super(R.layout.fragment_settings_edit_profile_country);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null check inside the lock: a thread that waited here must not replace a
                // manager another thread just built.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: once the base context is null, this returns null if the flag is false, and the
        // earlier wrapper if it is true.
        if (super.getContext() == null && !this.componentContextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory, which it receives as a fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Reads the base context through super, because the overridden getContext would call
            // back into this method.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentContextWrapperReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper exists before the component is fetched, so getContext returns it from here
        // on.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileCountryFragmentInjector injector = (SettingsEditProfileCountryFragmentInjector) generatedComponent();
            SettingsEditProfileCountryFragment fragment = (SettingsEditProfileCountryFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The wrapper is never replaced, so attaching to a different activity would leave it
        // pointing at the old one; this check throws instead.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileCountryFragmentInjector injector = (SettingsEditProfileCountryFragmentInjector) generatedComponent();
            SettingsEditProfileCountryFragment fragment = (SettingsEditProfileCountryFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }
}
