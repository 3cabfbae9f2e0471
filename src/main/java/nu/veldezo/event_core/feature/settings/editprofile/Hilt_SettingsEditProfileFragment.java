/*
 * Base class for the profile-editing fragment: it gives Fragment its layout and ties the fragment
 * to a dependency-injection component. The component manager is built lazily under a lock and then
 * reused. The context is wrapped once in a FragmentContextWrapper, and both getContext and layout
 * inflation hand out that wrapper. Each onAttach overload builds the wrapper, then fetches the
 * component once, guarded by the injected flag; the Activity overload first rejects a different
 * activity.
 */
package nu.veldezo.event_core.feature.settings.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import profileinject.SettingsEditProfileFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Set from the base context when the wrapper is built; if true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    public boolean componentContextWrapperReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs only once per instance.
     */
    public boolean injected = false;

    public Hilt_SettingsEditProfileFragment() {
        // Fragment's default onCreateView inflates this layout.
        super(R.layout.fragment_settings_edit_profile);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                // Checked again under the lock so two racing threads cannot each create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the ready flag is false.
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
            // Uses super.getContext, because this class's getContext calls back into this method.
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.componentContextWrapperReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileFragmentInjector injector = (SettingsEditProfileFragmentInjector) generatedComponent();
            SettingsEditProfileFragment fragment = (SettingsEditProfileFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Clones the host's inflater so views inflated by this fragment get the fragment-bound
        // wrapper as their context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this one; otherwise it
        // throws, since the wrapper is never rebuilt.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SettingsEditProfileFragmentInjector injector = (SettingsEditProfileFragmentInjector) generatedComponent();
            SettingsEditProfileFragment fragment = (SettingsEditProfileFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }
}
