/*
 * Supplies the global profile fragment with its layout and Dagger Hilt component. The component
 * comes from a ComponentManager created once under componentLock. Attach wraps the host context in
 * a FragmentContextWrapper, then looks the component up once, guarded by the injected flag.
 * getContext and onGetLayoutInflater expose that wrapper, and Hilt's fragment factory backs
 * view-model creation.
 */
package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import profile.GlobalProfileComponent;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GlobalProfileFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Set from p0_2.o0 on the base context when the wrapper is first built; getContext consults it
     * only when the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile, paired with componentLock, so the lazily created manager is published once and
     * seen whole by every thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GlobalProfileFragment() {
        // Passes fragment_profile_global to Fragment's layout constructor, which the default
        // onCreateView inflates.
        super(R.layout.fragment_profile_global);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach, null and false return null; after attach the wrapper is built and
        // returned; after detach the old wrapper is returned only if contextReady is true.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Guarded so the wrapper and contextReady are computed once and then reused by getContext
        // and both onAttach overloads.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if the component does not implement
            // GlobalProfileComponent or this is not a GlobalProfileFragment.
            GlobalProfileComponent component = (GlobalProfileComponent) generatedComponent();
            GlobalProfileFragment fragment = (GlobalProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Rejects attaching to an activity other than the one the existing wrapper resolves to, by
        // throwing IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            GlobalProfileComponent component = (GlobalProfileComponent) generatedComponent();
            GlobalProfileFragment fragment = (GlobalProfileFragment) this;
            component.getClass();
        }
    }
}
