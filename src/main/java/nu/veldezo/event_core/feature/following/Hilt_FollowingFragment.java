/*
 * Attaches the following fragment to a Hilt component. The layout is fragment_following. The
 * ComponentManager is created on the first generatedComponent call, and a FragmentContextWrapper
 * around the first base context is created on attach or on the first getContext. The same wrapper
 * serves all later context reads. A shared flag keeps the component check to one run across the
 * two onAttach overloads.
 */
package nu.veldezo.event_core.feature.following;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.following.listeners.FollowingFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FollowingFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Declared volatile so that the unsynchronized null check in generatedComponent is safe to
     * rely on.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FollowingFragment() {
        super(R.layout.fragment_following);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Creation happens only here, behind a second null test under the lock, so one
                // manager exists per fragment.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before initialization the flag is false, so a missing base context returns null. After
        // initialization with the flag true, the existing wrapper is returned regardless of the
        // base context.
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
        // Runs the wrapper setup once; any later call is a no-op.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Redundant when the host has an activity, because super.onAttach(context) has already
        // called the Activity overload and initialized everything.
        initializeComponentContext();
        // Whichever overload runs first sets injected and does the lookup. A component or instance
        // of the wrong type fails the cast with ClassCastException.
        if (!injected) {
            injected = true;
            // No members to inject; the component is only checked for its type and null.
            FollowingFragmentInjector injector = (FollowingFragmentInjector) generatedComponent();
            FollowingFragment fragment = (FollowingFragment) this;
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
        // Throws IllegalStateException if a wrapper from an earlier attach points to a different
        // activity. A first attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FollowingFragmentInjector injector = (FollowingFragmentInjector) generatedComponent();
            FollowingFragment fragment = (FollowingFragment) this;
            injector.getClass();
        }
    }
}
