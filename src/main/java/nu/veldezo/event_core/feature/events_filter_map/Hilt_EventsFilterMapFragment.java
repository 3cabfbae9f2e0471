/*
 * Hooks the events filter map fragment into Dagger Hilt without injecting any fields: it lazily
 * creates a per-fragment component, wraps the host context and layout inflater in
 * FragmentContextWrapper, and on attach resolves the component as an EventsFilterMapEntryPoint.
 * Each onAttach overload sets up the wrapper first and then does the one-time component lookup
 * guarded by injected.
 */
package nu.veldezo.event_core.feature.events_filter_map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.eventfilter.EventsFilterMapEntryPoint;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EventsFilterMapFragment extends Fragment
        implements GeneratedComponentHolder {
    /**
     * Assigned once inside the lock in generatedComponent; volatile so the unlocked null test sees
     * a fully published manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;
    public FragmentContextWrapper componentContext;

    public Hilt_EventsFilterMapFragment() {
        super(R.layout.fragment_events_filter_map);
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and hasBaseContext is false, giving
        // null; if the framework context later goes null but hasBaseContext was set true, the
        // wrapper is still returned.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory in Hilt's fragment factory so view models created
        // for this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads carry this block; setting injected first means only the first of
        // them to run resolves the component.
        if (!injected) {
            injected = true;
            EventsFilterMapEntryPoint injector = (EventsFilterMapEntryPoint)
                  generatedComponent();
            EventsFilterMapFragment fragment = (EventsFilterMapFragment) this;

            // No members to inject; the call only null-checks the injector.
            ((EventsFilterMapEntryPoint) injector).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
        return cloneInContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because componentContext keeps the
        // first context and is not rebuilt.
        Preconditions.checkState(componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            EventsFilterMapEntryPoint injector = ((EventsFilterMapEntryPoint) ((EventsFilterMapEntryPoint)
                    generatedComponent()));
            EventsFilterMapFragment fragment = (EventsFilterMapFragment) this;

            // No members to inject; the call only null-checks the injector.
            injector.getClass();
        }
    }
}
