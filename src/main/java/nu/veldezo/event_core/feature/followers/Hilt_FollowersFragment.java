/*
 * Gives the followers fragment a Hilt component and a context wrapper. The component comes from a
 * ComponentManager created lazily under a lock. The FragmentContextWrapper is built once, when the
 * fragment first attaches or first reads its context, and is then returned by getContext. Both
 * attach overloads share an injected flag, so the component type check happens once, and
 * ViewModels use Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.followers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.followers.FollowersFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FollowersFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, which lets generatedComponent read it without the lock and still see the finished
     * object.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FollowersFragment() {
        super(R.layout.fragment_followers);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again inside the synchronized block, in case another thread created the
                // manager while this one waited.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context gives null unless initialization already set the flag true. In that
        // case the first wrapper keeps being returned after the base context is lost.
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
        // Only the first call builds the wrapper and computes the flag; later calls change
        // nothing.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // If the host has an activity, the base call already dispatched to the Activity overload,
        // which did this setup and set injected.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only checked for its type and null.
            FollowersFragmentInjector injector = (FollowersFragmentInjector) generatedComponent();
            FollowersFragment fragment = (FollowersFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The fresh wrapper around the base inflater becomes the context of every view this clone
        // inflates.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // On a later attach, an existing wrapper must map to the same activity, otherwise
        // IllegalStateException is thrown. A first attach passes because the wrapper is still
        // null.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            FollowersFragmentInjector injector = (FollowersFragmentInjector) generatedComponent();
            FollowersFragment fragment = (FollowersFragment) this;
            injector.getClass();
        }
    }
}
