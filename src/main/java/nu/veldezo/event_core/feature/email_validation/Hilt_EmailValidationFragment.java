/*
 * Provides injection support for a plain Fragment that shows the email validation layout. Its
 * ComponentManager is created on first use with double-checked locking. inject() builds one
 * FragmentContextWrapper, which getContext returns and which the layout inflater is cloned into.
 * Attach in either overload runs inject() and then, once per instance, casts the component to
 * EmailValidationInjector.
 */
package nu.veldezo.event_core.feature.email_validation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.emailvalidation.EmailValidationInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmailValidationFragment extends Fragment implements
        GeneratedComponentHolder {

    public boolean injected;
    /**
     * Never cleared, so the injector step runs on the first attach only, even if the fragment
     * attaches again.
     */
    public boolean injectionDone;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set lazily by inject() and then fixed; onAttach(Activity) compares its activity with each
     * new host.
     */
    public FragmentContextWrapper componentContext;

    public Hilt_EmailValidationFragment() {
        super(R.layout.fragment_email_validation);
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
        // Every caller after creation shares the one manager built above.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If injected is true, the wrapper is returned even when the base context has become null.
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

    public final void inject() {
        // The guard makes inject() idempotent: the first call wins, and later calls from
        // getContext or onAttach return at once.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectionDone) {
            injectionDone = true;
            EmailValidationInjector injector = (EmailValidationInjector) generatedComponent();
            EmailValidationFragment fragment = (EmailValidationFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // The wrapper built here is separate from componentContext; a new one is made for every
        // inflater requested.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Fails if this instance already holds a wrapper tied to a different activity than the one
        // now attaching.
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectionDone) {
            injectionDone = true;
            // The cast throws ClassCastException when the component is not an
            // EmailValidationInjector.
            EmailValidationInjector injector = (EmailValidationInjector) generatedComponent();
            EmailValidationFragment fragment = (EmailValidationFragment) this;
            injector.getClass();
        }
    }
}
