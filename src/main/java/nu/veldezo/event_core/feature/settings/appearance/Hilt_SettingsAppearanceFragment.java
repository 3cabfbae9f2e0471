/*
 * Provides dependency-injection wiring for the appearance settings fragment. A component is
 * created on first use, and the host context is wrapped once so that getContext and inflated views
 * both use the wrapper. Attaching runs onAttach(Activity) inside super.onAttach(Context), so the
 * context setup and the injection pass happen in the Activity overload. The injected flag keeps
 * the Context overload from repeating that pass.
 */
package nu.veldezo.event_core.feature.settings.appearance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import appearance.SettingsAppearanceFragment_GeneratedInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsAppearanceFragment extends Fragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SettingsAppearanceFragment() {
        // Fragment receives the layout id and inflates R.layout.fragment_settings_appearance as
        // the default view.
        super(R.layout.fragment_settings_appearance);
    }

    @Override
    public final Context getContext() {
        // A null base context means not attached, so null is returned. The exception is when
        // disableGetContextFix was set while building the wrapper, in which case the kept wrapper
        // is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs its body at most once per instance; disableGetContextFix holds p0_2.o0's answer for
        // the base context seen on that first run.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Only the first of the two overload calls made during an attach passes this guard.
        if (!injected) {
            injected = true;
            SettingsAppearanceFragment_GeneratedInjector injector = (SettingsAppearanceFragment_GeneratedInjector) generatedComponent();

            SettingsAppearanceFragment fragment = (SettingsAppearanceFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The clone carries a wrapper bound to this fragment, so views inflated with it resolve
        // the wrapped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentContext;
        // A wrapper from an earlier attach must wrap the same activity now passed, or
        // Preconditions throws an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SettingsAppearanceFragment_GeneratedInjector injector = (SettingsAppearanceFragment_GeneratedInjector) generatedComponent();
            SettingsAppearanceFragment fragment = (SettingsAppearanceFragment) this;

        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field makes the unlocked check safe. The recheck under componentLock means
        // two first-time callers still create only one manager.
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
        // Hilt's fragment factory handles view model creation here, falling back through the base
        // factory it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
