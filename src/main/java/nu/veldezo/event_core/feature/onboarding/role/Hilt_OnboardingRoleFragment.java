/*
 * Carries the injection setup for OnboardingRoleFragment, which each onAttach overload casts this
 * to, so that class must be the subclass. The first attach wraps the host context in a
 * FragmentContextWrapper that getContext() and cloned inflaters return from then on.
 * generatedComponent() creates a ComponentManager lazily, and the injected flag confines the
 * injection step to one attach.
 */
package nu.veldezo.event_core.feature.onboarding.role;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import onboardingrole.OnboardingRoleFragmentInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingRoleFragment extends Fragment implements GeneratedComponentHolder {

    public FragmentContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean disableGetContextFix;

    public volatile ComponentManager componentManager;

    /**
     * Monitor for the single creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Passes the layout resource id to the base Fragment constructor, which inflates that layout
     * as the default view.
     */
    public Hilt_OnboardingRoleFragment() {
        super(R.layout.fragment_onboarding_role);
    }

    /**
     * After the first call, a non-null field skips the lock; only threads that race on the first
     * call synchronize and check again.
     */
    @Override
    public final Object generatedComponent() {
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
        // When the base context is null and the flag is false, callers get null; in every other
        // case they get the wrapper, created here if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, passing the base factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so repeated attaches skip this block.
        this.injected = true;
        OnboardingRoleFragment onboardingRoleFragment = (OnboardingRoleFragment) this;
        ((OnboardingRoleFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Only a first attach or a reattach to the same activity passes; a different activity
        // throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingRoleFragment onboardingRoleFragment = (OnboardingRoleFragment) this;
        ((OnboardingRoleFragmentInjector) generatedComponent()).getClass();
    }
}
