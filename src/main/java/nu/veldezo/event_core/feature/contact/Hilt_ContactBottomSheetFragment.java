/*
 * Supplies the Hilt injection base for the contact bottom sheet fragment, extending
 * EventBaseBottomSheetFragment with its layout. The component comes from a ComponentManager
 * created on first request under a lock. The fragment's context is replaced by a
 * FragmentContextWrapper that inject() builds once. On attach, the wrapper is checked against the
 * activity, inject() runs, and a one-time flag lets the component be cast to
 * ContactBottomSheetInjector once per instance.
 */
package nu.veldezo.event_core.feature.contact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contact.ContactBottomSheetInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContactBottomSheetFragment extends EventBaseBottomSheetFragment implements
        GeneratedComponentHolder {

    public boolean injected;
    public boolean injectionDone;
    public volatile ComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in generatedComponent; it is final and built in the
     * constructor, so every thread locks the same object.
     */
    public final Object componentManagerLock;
    /**
     * Null until the first inject(); after that it stays fixed for the life of the instance.
     */
    public FragmentContextWrapper componentContext;

    public Hilt_ContactBottomSheetFragment() {
        super(R.layout.fragment_contact_bottom_sheet);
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
        // Runs before the flag check so the wrapper exists even when the other overload has
        // already done the injector step.
        inject();
        if (!injectionDone) {
            injectionDone = true;
            ContactBottomSheetInjector injector = (ContactBottomSheetInjector) generatedComponent();
            ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, when there is no wrapper yet, and on a reattach to
        // the same activity; any other activity fails it.
        FragmentContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectionDone) {
            injectionDone = true;
            // The cast fails with ClassCastException if the component is not a
            // ContactBottomSheetInjector.
            ContactBottomSheetInjector injector = (ContactBottomSheetInjector) generatedComponent();
            ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) this;
            injector.getClass();
        }
    }

    public final void inject() {
        if (componentContext == null) {
            // Wrapping super.getContext() rather than this.getContext() avoids recursion, because
            // the overridden getContext calls inject().
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = p0_2.o0(super.getContext());
        }
    }
}
