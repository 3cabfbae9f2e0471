/*
 * Gives the event filter bottom sheet its Dagger Hilt setup: a lazily built per-fragment
 * component, a FragmentContextWrapper around the host context for getContext and layout inflation,
 * and on attach a one-time copy of the app module's EventConfig into the subclass's configBridge
 * field. Attach always builds the wrapper before inject runs, and inject is guarded so the two
 * onAttach overloads assign the field once.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import eventfilter.EventFilterBottomSheetFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import config.EventConfig;

import app.di.EventCoreComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EventFilterBottomSheetFragment extends EventBaseBottomSheetFragment
        implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    /**
     * Guards creation of componentManager; only the first thread to enter with a null manager
     * creates it.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;
    public FragmentContextWrapper componentContext;

    public Hilt_EventFilterBottomSheetFragment() {
        super(R.layout.fragment_event_filter_bottom_sheet);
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
        // Returns null only while neither a framework context nor a recorded base context exists;
        // otherwise it first ensures the wrapper and then returns it.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstance) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstance);
        // The returned inflater is a clone bound to a wrapper of the original, so layouts inflated
        // by this fragment resolve against the wrapped context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper exists and findActivity on it yields an activity other than the one now
        // attaching, this throws IllegalStateException instead of keeping a context tied to the
        // old activity.
        Preconditions
                .checkState(
                        componentContext == null
                                || ComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        // The flag is set before the component lookup, so even if a later step throws, a second
        // onAttach will not retry the injection.
        if (!injected) {
            injected = true;
            EventFilterBottomSheetFragment_GeneratedInjector injector =
                    (EventFilterBottomSheetFragment_GeneratedInjector) (EventFilterBottomSheetFragment_GeneratedInjector) generatedComponent();
            EventFilterBottomSheetFragment fragment = (EventFilterBottomSheetFragment) this;
            ((EventFilterBottomSheetFragment) fragment).configBridge = (EventConfig) ((EventCoreComponent) injector).appModule.eventConfigProvider.get();
        }
    }
}
