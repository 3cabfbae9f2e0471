/*
 * Base class for the gender edit-profile fragment: it supplies that layout to Fragment and hooks
 * the fragment into an injection component. A ComponentManager is created on first demand inside a
 * lock and is used for every later generatedComponent call. The fragment's context is swapped for
 * a FragmentContextWrapper, built once, which getContext returns and which the cloned layout
 * inflater uses. Either onAttach overload first ensures the wrapper, then fetches the component
 * once; the Activity overload also blocks reattachment to a different activity.
 */
package nu.veldezo.event_core.feature.settings.editprofile.gender;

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

import genderinject.SettingsEditProfileGenderFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileGenderFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * When true, getContext still returns the wrapper after the base context is cleared.
     */
    public boolean componentContextWrapperReady;
    /**
     * Read outside the lock, so it is volatile to publish the finished manager safely.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops the second onAttach overload from repeating the component lookup.
     */
    public boolean injected = false;

    public Hilt_SettingsEditProfileGenderFragment() {
        // Fragment's default onCreateView inflates this layout.
        super(R.layout.fragment_settings_edit_profile_gender);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                // Double-checked: a thread that waited on the lock finds the manager already set
                // and leaves it.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with no base context, a false flag gives null, while a true flag gives the
        // earlier wrapper.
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
            // Uses super.getContext to avoid recursion through the overridden getContext.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentContextWrapperReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is already built at this point, so the component lookup happens with it in
        // place.
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileGenderFragmentInjector injector = (SettingsEditProfileGenderFragmentInjector) generatedComponent();
            SettingsEditProfileGenderFragment fragment = (SettingsEditProfileGenderFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Clones the host's inflater with the wrapper as its context, so the fragment's views are
        // inflated against it.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes on a first attach or when the wrapper's activity is this activity; any other
        // activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileGenderFragmentInjector injector = (SettingsEditProfileGenderFragmentInjector) generatedComponent();
            SettingsEditProfileGenderFragment fragment = (SettingsEditProfileGenderFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }
}
