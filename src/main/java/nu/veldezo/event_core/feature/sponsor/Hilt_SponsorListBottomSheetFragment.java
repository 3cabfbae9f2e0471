/*
 * Base for the sponsor list bottom sheet that attaches a lazily built dependency component and a
 * wrapped context to the fragment. Either onAttach overload builds the wrapper once, then runs a
 * one-time block that fetches the component and type-checks it and the fragment, with no fields
 * injected. getContext and onGetLayoutInflater hand out FragmentContextWrapper instances, and the
 * default view-model factory goes through a helper together with the superclass factory.
 */
package nu.veldezo.event_core.feature.sponsor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import sponsor.SponsorListFragmentInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import y0.e_2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SponsorListBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager without locking on every read.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;
    /**
     * While false, getContext returns null whenever the superclass has no context.
     */
    public boolean disableGetContextFallback;
    /**
     * Keeps the injection block to one run, since both onAttach overloads reach it.
     */
    public boolean injected = false;

    public Hilt_SponsorListBottomSheetFragment() {
        super(R.layout.fragment_sponsor_list_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check stops two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so null
        // is returned rather than a wrapper around a null base.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // This fragment has no members to inject.
            SponsorListFragmentInjector component = (SponsorListFragmentInjector) generatedComponent();
            // These casts throw ClassCastException if the component or this fragment has an
            // unexpected type.
            final SponsorListBottomSheetFragment unsafeCasted = (SponsorListBottomSheetFragment) this;
            // Dereferences the component, so a null component throws NullPointerException here.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the wrapped context rather than the inflater's
        // own.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext() bypasses this class's override, which calls back into this method
            // and would recurse while the field is null.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFallback = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper exists whose activity differs from the one
        // now attaching.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            SponsorListFragmentInjector component = (SponsorListFragmentInjector) generatedComponent();
            final SponsorListBottomSheetFragment unsafeCasted = (SponsorListBottomSheetFragment) this;
            component.getClass();
        }
    }
}
