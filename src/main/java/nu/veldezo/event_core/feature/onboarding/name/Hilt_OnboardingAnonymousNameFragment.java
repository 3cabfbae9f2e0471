/*
 * Injection base for OnboardingAnonymousNameFragment; the casts in both onAttach overloads require
 * that exact subclass. The host context is wrapped in a FragmentContextWrapper on the first
 * attach, and from then on getContext() and the cloned layout inflater both provide that wrapper.
 * A ComponentManager is made lazily in generatedComponent(), and the injected flag lets the
 * injection step run once.
 */
package nu.veldezo.event_core.feature.onboarding.name;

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

import onboarding.OnboardingAnonymousNameFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingAnonymousNameFragment extends Fragment implements GeneratedComponentHolder {

    public FragmentContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean disableGetContextFix;

    /**
     * Written only under componentManagerLock but first read without it, so it is volatile to
     * publish the fully built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OnboardingAnonymousNameFragment() {
        super(R.layout.fragment_onboarding_anonymous_name);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // Once the manager exists, every call delegates to that same manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Checks the base context, not the wrapper, so an existing wrapper is still withheld once
        // the base context is gone and the flag is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and the flag are set together, on the first call only; a non-null
     * componentContext skips both.
     */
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
        // Follows super.onAttach so that the wrapped base context is the newly attached host.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingAnonymousNameFragment onboardingAnonymousNameFragment = (OnboardingAnonymousNameFragment) this;
        ((OnboardingAnonymousNameFragmentInjector) generatedComponent()).getClass();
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
        // Stops one instance from being reused across activities: if the wrapper was made for
        // activity A and the fragment is attached to B, findActivity returns A and checkState
        // throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingAnonymousNameFragment onboardingAnonymousNameFragment = (OnboardingAnonymousNameFragment) this;
        ((OnboardingAnonymousNameFragmentInjector) generatedComponent()).getClass();
    }
}
