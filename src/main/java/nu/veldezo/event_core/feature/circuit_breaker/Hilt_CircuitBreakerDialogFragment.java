/*
 * Wires dependency injection into a dialog fragment built on EventBaseDialogFragment with the
 * circuit breaker dialog layout. generatedComponent lazily creates one ComponentManager per
 * instance, and inject() creates the FragmentContextWrapper at most once and records the p0_2.o0
 * result in injected. getContext, the cloned layout inflater and both onAttach overloads go
 * through that wrapper, and whichever attach runs first casts the component to
 * CircuitBreakerDialogInjector.
 */
package nu.veldezo.event_core.feature.circuit_breaker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import circuitbreaker.CircuitBreakerDialogInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseDialogFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CircuitBreakerDialogFragment extends EventBaseDialogFragment implements
        GeneratedComponentHolder {

    public boolean injected;
    public boolean injectionDone;
    /**
     * Volatile so a thread that reads it as non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public FragmentContextWrapper componentContext;

    public Hilt_CircuitBreakerDialogFragment() {
        super(R.layout.fragment_circuit_breaker_dialog);
        componentManagerLock = new Object();
        injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and no inject() call has stored true in
        // injected; otherwise inject() makes sure the wrapper exists and it is returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Only the first onAttach overload to reach here runs the injector step, since both set
        // the same flag.
        if (!injectionDone) {
            injectionDone = true;
            CircuitBreakerDialogInjector injector = (CircuitBreakerDialogInjector) generatedComponent();
            CircuitBreakerDialogFragment fragment = (CircuitBreakerDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the base inflater into a fresh FragmentContextWrapper, so views
        // inflated through it see the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before inject() so the check sees the wrapper from an earlier attach, not one
        // built for this call; null means a first attach, which passes.
        FragmentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectionDone) {
            injectionDone = true;
            CircuitBreakerDialogInjector injector = (CircuitBreakerDialogInjector) generatedComponent();
            CircuitBreakerDialogFragment fragment = (CircuitBreakerDialogFragment) this;
            injector.getClass();
        }
    }

    public final void inject() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Read from the base context only when a wrapper is built; later calls leave both
            // fields alone.
            injected = p0_2.o0(super.getContext());
        }
    }
}
