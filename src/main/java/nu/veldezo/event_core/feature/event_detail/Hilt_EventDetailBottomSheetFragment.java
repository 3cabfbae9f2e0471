/*
 * Wires the event-detail bottom sheet into Dagger Hilt: generatedComponent lazily builds a
 * per-fragment component through ComponentManager, getContext and onGetLayoutInflater hand out
 * FragmentContextWrapper views of the host context, and attach copies an EventConfig into the
 * subclass. Both onAttach overloads run initComponentContext and then inject, and the injected
 * flag keeps the assignment to a single run.
 */
package nu.veldezo.event_core.feature.event_detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import eventdetail.EventDetailBottomSheetFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import config.EventConfig;

import app.di.EventCoreComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EventDetailBottomSheetFragment extends EventBaseBottomSheetFragment
        implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;
    public FragmentContextWrapper componentContext;

    public Hilt_EventDetailBottomSheetFragment() {
        super(R.layout.fragment_event_detail_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the outer test skips the lock once a
        // manager exists, and the inner one stops two racing threads from each building one.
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
        // Before the first attach the framework context is null and hasBaseContext is false, so
        // null is returned; afterwards the same wrapper comes back on every call.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, so it keeps the context from the first attach;
        // hasBaseContext stores p0_2.o0 of that same context.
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
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to another
        // activity, since componentContext is never rebuilt; a first attach or a reattach to the
        // same activity passes.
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
        if (!injected) {
            injected = true;
            // The component is cast to this injector type and then to EventCoreComponent, so it
            // must implement both for the eventConfig assignment below to work.
            EventDetailBottomSheetFragment_GeneratedInjector injector =
                    (EventDetailBottomSheetFragment_GeneratedInjector) (EventDetailBottomSheetFragment_GeneratedInjector) generatedComponent();
            EventDetailBottomSheetFragment fragment = (EventDetailBottomSheetFragment) this;
            ((EventDetailBottomSheetFragment) fragment).eventConfig = (EventConfig) ((EventCoreComponent) injector).appModule.eventConfigProvider.get();
        }
    }
}
