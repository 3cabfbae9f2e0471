/*
 * Base class for the date-of-birth edit-profile fragment: it passes that layout to Fragment and
 * attaches the fragment to an injection component. generatedComponent creates a ComponentManager
 * on first use, double-checked under a lock, and delegates to it. The fragment context is replaced
 * by a FragmentContextWrapper that is built once and is also used to clone the layout inflater.
 * Attachment through either onAttach overload builds the wrapper first, then fetches the component
 * once per instance.
 */
package nu.veldezo.event_core.feature.settings.editprofile.dateofbirth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import dateofbirthinject.SettingsEditProfileDateOfBirthFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsEditProfileDateOfBirthFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * True keeps getContext returning the wrapper when the base context has become null.
     */
    public boolean componentContextWrapperReady;
    /**
     * Volatile is needed for the double-checked locking in generatedComponent.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component lookup that both onAttach overloads share.
     */
    public boolean injected = false;

    public Hilt_SettingsEditProfileDateOfBirthFragment() {
        // Fragment's default onCreateView inflates this layout.
        super(R.layout.fragment_settings_edit_profile_date_of_birth);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock; without it, two threads passing the first check would
                // build two managers.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no base context and the flag is still false, so the
        // result is null.
        if (super.getContext() == null && !componentContextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is handed to Hilt as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Built at most once; later calls keep the first wrapper even if the base context
            // changes.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            componentContextWrapperReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsEditProfileDateOfBirthFragmentInjector injector = (SettingsEditProfileDateOfBirthFragmentInjector) generatedComponent();
            SettingsEditProfileDateOfBirthFragment fragment = (SettingsEditProfileDateOfBirthFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = getLayoutInflater(bundle);
        // Wraps the host's inflater so inflated views see the fragment-bound context instead of
        // the activity's.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Throws when a wrapper already exists but belongs to another activity; a first attach
        // always passes.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsEditProfileDateOfBirthFragmentInjector injector = (SettingsEditProfileDateOfBirthFragmentInjector) generatedComponent();
            SettingsEditProfileDateOfBirthFragment fragment = (SettingsEditProfileDateOfBirthFragment) this;
            // Fails fast if the component is null.
            injector.getClass();
        }
    }
}
