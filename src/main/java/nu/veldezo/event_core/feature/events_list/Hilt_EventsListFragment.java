/*
 * Connects the events list fragment to Dagger Hilt while injecting no fields: generatedComponent
 * lazily creates its component through ComponentManager, getContext and the layout inflater use a
 * FragmentContextWrapper, and attach only resolves the component as an EventsListEntryPoint. Both
 * onAttach overloads build the wrapper and then run the same lookup, which the injected flag
 * limits to one run per instance.
 */
package nu.veldezo.event_core.feature.events_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.events.EventsListEntryPoint;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EventsListFragment extends Fragment
        implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    /**
     * Monitor for the second null check in generatedComponent; final so every thread synchronizes
     * on the same object.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Set from p0_2.o0 on the base context when the wrapper is first built; getContext reads it
     * when the framework context is null.
     */
    public boolean hasBaseContext;
    public FragmentContextWrapper componentContext;

    public Hilt_EventsListFragment() {
        super(R.layout.fragment_events_list);
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Later calls are no-ops, so reattaching never swaps the wrapped context; the activity
        // check in onAttach(Activity) compares against this first wrapper.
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Whichever onAttach overload runs first performs the lookup; the other sees injected
        // already true and skips it.
        if (!injected) {
            injected = true;
            EventsListEntryPoint injector = (EventsListEntryPoint)
                  generatedComponent();
            EventsListFragment fragment = (EventsListFragment) this;

            // No members to inject; the call only null-checks the injector.
            ((EventsListEntryPoint) injector).getClass();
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
        // Throws IllegalStateException when an earlier wrapper maps to a different activity; with
        // no wrapper yet, or the same activity, the check passes.
        Preconditions.checkState(componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            EventsListEntryPoint injector = ((EventsListEntryPoint) ((EventsListEntryPoint)
                    generatedComponent()));
            EventsListFragment fragment = (EventsListFragment) this;

            // No members to inject; the call only null-checks the injector.
            injector.getClass();
        }
    }
}
