/*
 * Connects the explore fragment to a Hilt component. The constructor selects fragment_explore,
 * generatedComponent creates its ComponentManager on first use, and a single
 * FragmentContextWrapper is built on attach. That wrapper is served by getContext, while the
 * inflater gets its own wrapper. The ViewModel factory passes through Hilt's fragment factory,
 * with the base factory handed along.
 */
package nu.veldezo.event_core.feature.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.explore.ExploreFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ExploreFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a reader that skips the lock still observes a completely constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ExploreFragment() {
        super(R.layout.fragment_explore);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-tested under the lock so that concurrent first calls create only one manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and the flag is false. Before any
        // initialization the flag is always false, so an unattached fragment yields null.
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
        // Guarded by the null test, so repeat calls from attach or getContext leave the first
        // wrapper in place.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Sets injected before the lookup, so the component check runs once even though both
        // onAttach overloads reach this code.
        if (!injected) {
            injected = true;
            // No members to inject; the component is only checked for its type and null.
            ExploreFragmentInjector injector = (ExploreFragmentInjector) generatedComponent();
            ExploreFragment fragment = (ExploreFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // cloneInContext gives a copy of the inflater whose context is the new wrapper, so views
        // inflated here resolve through it.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Passes when no wrapper exists yet. It throws IllegalStateException when an existing
        // wrapper belongs to another activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ExploreFragmentInjector injector = (ExploreFragmentInjector) generatedComponent();
            ExploreFragment fragment = (ExploreFragment) this;
            injector.getClass();
        }
    }
}
