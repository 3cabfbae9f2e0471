/*
 * Ties the search-events fragment to a Hilt component. It inflates fragment_search_events and
 * lazily builds one ComponentManager per instance. It wraps the host context in a
 * FragmentContextWrapper, which getContext returns and which the layout inflater also uses. Both
 * onAttach overloads set up that wrapper before the one-time component check, and ViewModels are
 * created through Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.events_search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.events.ui.SearchEventsFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchEventsFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread passing the unlocked null test in generatedComponent sees a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SearchEventsFragment() {
        super(R.layout.fragment_search_events);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second test inside the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The flag is false until initializeComponentContext first runs, so a fragment read before
        // attaching gets null here. Once the wrapper exists and the flag came out true, the stored
        // wrapper is returned even after the base context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs once per instance, so the wrapper and flag stay tied to the first context
        // seen.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When the host has an activity, super.onAttach(context) already ran the Activity overload
        // below, so this call and the block find their work done.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only checked for its type and null.
            SearchEventsFragmentInjector injector = (SearchEventsFragmentInjector) generatedComponent();
            SearchEventsFragment fragment = (SearchEventsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // On first attach the wrapper is null and this passes. On a later attach with a wrapper
        // whose activity differs from the new one, it throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // At most one of the two overloads runs the lookup. If the component or this instance has
        // the wrong type, the cast throws ClassCastException.
        if (!injected) {
            injected = true;
            SearchEventsFragmentInjector injector = (SearchEventsFragmentInjector) generatedComponent();
            SearchEventsFragment fragment = (SearchEventsFragment) this;
            injector.getClass();
        }
    }
}
