/*
 * Holds the injection plumbing that OnboardingCreateProfileFragment inherits; each onAttach
 * overload casts this to that class, so no other subclass can attach. Attaching wraps the host
 * context once in a FragmentContextWrapper, which getContext() and the inflater from
 * onGetLayoutInflater then expose, and generatedComponent() builds the ComponentManager on first
 * use. After the first attach the injected flag skips the injection step.
 */
package nu.veldezo.event_core.feature.onboarding.create_profile;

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

import onboarding2.OnboardingCreateProfileFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingCreateProfileFragment extends Fragment implements GeneratedComponentHolder {

    public FragmentContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean disableGetContextFix;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injection step, so a second onAttach call on the same instance returns early.
     */
    public boolean injected = false;

    public Hilt_OnboardingCreateProfileFragment() {
        super(R.layout.fragment_onboarding_create_profile);
    }

    /**
     * Lock-guarded lazy creation; because the field is volatile, later calls can skip the lock
     * once the manager exists.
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
        // Both conditions must hold for a null result: no base context and the flag false. When a
        // base context is present, the wrapper is built on demand and returned.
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
     * Idempotent: only the first call, made after super.onAttach, builds the wrapper and reads the
     * flag, so later changes to the base context are not picked up.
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
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingCreateProfileFragment onboardingCreateProfileFragment = (OnboardingCreateProfileFragment) this;
        ((OnboardingCreateProfileFragmentInjector) generatedComponent()).getClass();
    }

    /**
     * Each call clones the inflater with a new wrapper around it as its context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A null wrapper means this is the first attach, and the check passes; otherwise the
        // activity found through the wrapper must be this same activity, or IllegalStateException
        // is thrown.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingCreateProfileFragment onboardingCreateProfileFragment = (OnboardingCreateProfileFragment) this;
        ((OnboardingCreateProfileFragmentInjector) generatedComponent()).getClass();
    }
}
