/*
 * Ties a Fragment that shows the anonymous profile layout to a Dagger Hilt component. A
 * ComponentManager is created lazily and shared by both onAttach overloads. Each overload first
 * wraps the host context in a FragmentContextWrapper and then fetches the component once.
 * getContext and the layout inflater hand out that wrapper instead of the raw context, and view
 * models come from Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import profile.AnonymousProfileComponent;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AnonymousProfileFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Holds the result of p0_2.o0 for the base context, recorded when the wrapper is built;
     * getContext reads it when the base context is null.
     */
    public boolean contextReady;
    /**
     * Volatile so that a thread which sees a non-null manager in the unlocked check also sees a
     * fully built one.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AnonymousProfileFragment() {
        super(R.layout.fragment_profile_anonymous);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the inner test stops two racing threads from each creating one.
        if (this.componentManager == null) {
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
        // Before attach the base context is null and contextReady is false, so this returns null
        // rather than wrapping no context.
        if (super.getContext() == null && !this.contextReady) {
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
        // Runs once; later calls keep the wrapper bound to the first base context.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both attach callbacks can run for one attach, so this flag limits the component lookup
        // to one pass; the casts throw ClassCastException if the component or subclass type does
        // not match.
        if (!this.injected) {
            this.injected = true;
            AnonymousProfileComponent component = (AnonymousProfileComponent) generatedComponent();
            AnonymousProfileFragment fragment = (AnonymousProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = getLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for another activity, e.g. a
        // fragment first attached to activity A and later to B.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            AnonymousProfileComponent component = (AnonymousProfileComponent) generatedComponent();
            AnonymousProfileFragment fragment = (AnonymousProfileFragment) this;
            component.getClass();
        }
    }
}
