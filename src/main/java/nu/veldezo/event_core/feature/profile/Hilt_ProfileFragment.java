/*
 * Connects the main profile fragment to its Dagger Hilt component, typed as ProfileDestination. A
 * ComponentManager is created lazily under componentLock, and both onAttach overloads build the
 * FragmentContextWrapper and then fetch the component once. getContext and the cloned inflater
 * both hand out that wrapper, and view models are created through Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ProfileDestination;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfileFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileFragment() {
        super(R.layout.fragment_profile);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Second check inside the lock keeps two threads that both saw null from creating two
            // managers.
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
        // With no base context and contextReady false, null comes back; in every other case the
        // wrapper is returned, built first if absent.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt as the delegate factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper and records contextReady; later calls leave both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Guards against the second attach callback repeating the lookup; the cast throws
        // ClassCastException if the component is not a ProfileDestination.
        if (!this.injected) {
            this.injected = true;
            ProfileDestination component = (ProfileDestination) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every inflater handed out is a clone whose context is a fresh FragmentContextWrapper
        // around it and this fragment.
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A wrapper tied to a different activity means this instance outlived its first host, so
        // the check throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProfileDestination component = (ProfileDestination) generatedComponent();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }
}
