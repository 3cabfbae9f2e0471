/*
 * Gives NotificationsFragment, the required concrete subclass, its injection support; the cast in
 * each onAttach overload fails for any other subclass. The host context is wrapped once in a
 * FragmentContextWrapper, which getContext() and the cloned inflater return afterwards, while
 * generatedComponent() lazily creates the ComponentManager that supplies the component. The
 * injected flag limits the injection step to the first attach.
 */
package nu.veldezo.event_core.feature.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import notifications.NotificationsFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationsFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Built on the first attach and kept for the life of the instance; onAttach(Activity) checks
     * later attaches against it.
     */
    public FragmentContextWrapper componentContext;

    // When set, getContext() keeps returning the wrapped context after the fragment is detached.
    public boolean disableGetContextFix;

    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_NotificationsFragment() {
        super(R.layout.fragment_notifications);
    }

    /**
     * The manager is created at most once: the unsynchronized null check skips the lock once the
     * field is set, and the second check inside the lock stops a racing thread from building
     * another.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is not attached or has been detached; null is
        // passed on unless the flag asks to keep the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory, with the base factory as the fallback it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Called first so that the base context exists when initializeComponentContext wraps it.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        ((NotificationsFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Cloning with the wrapper makes inflated views receive the fragment-scoped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException if a reused instance is attached to a second activity that
        // differs from the one found through the existing wrapper.
        Preconditions.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        ((NotificationsFragmentInjector) generatedComponent()).getClass();
    }
}
