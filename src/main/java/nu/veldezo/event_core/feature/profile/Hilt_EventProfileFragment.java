/*
 * Gives the event profile fragment its Dagger Hilt wiring and its layout. Its component is built
 * on first request by a ComponentManager guarded by componentLock. Each onAttach overload sets up
 * the FragmentContextWrapper before fetching that component a single time. The same wrapper is
 * what getContext returns and what the cloned layout inflater uses, while view models are created
 * through Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import profile.EventProfileComponent;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EventProfileFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Uses Fragment's layout constructor, so the default onCreateView inflates
     * fragment_profile_event.
     */
    public Hilt_EventProfileFragment() {
        super(R.layout.fragment_profile_event);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock because another thread may have created the manager
                // between the outer test and taking componentLock.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            // Null comes back only when there is no base context and contextReady is false;
            // otherwise the wrapper is built if needed and returned, including after detach when
            // contextReady is true.
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag is set before the lookup, so a second attach callback on the same instance
        // skips it.
        if (!this.injected) {
            this.injected = true;
            EventProfileComponent component = (EventProfileComponent) generatedComponent();
            EventProfileFragment fragment = (EventProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        // Clones the inflater onto a FragmentContextWrapper built from it and this fragment, so
        // views inflated here get that wrapper as their context.
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper resolves to this same activity; a
        // reattach to a new activity instance throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            EventProfileComponent component = (EventProfileComponent) generatedComponent();
            EventProfileFragment fragment = (EventProfileFragment) this;
            component.getClass();
        }
    }
}
