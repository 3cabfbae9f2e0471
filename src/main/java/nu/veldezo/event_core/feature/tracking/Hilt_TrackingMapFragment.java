/*
 * Base for the tracking map fragment that lazily creates a dependency component and uses it to
 * give the subclass its analytics sender. Both onAttach overloads build a wrapped context, then
 * call injectMembers, which runs once per instance because of the injected flag. getContext and
 * the layout inflater use FragmentContextWrapper instances, and the default view-model factory
 * goes through a helper with the superclass factory.
 */
package nu.veldezo.event_core.feature.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.analytics.FirebaseTracker;
import app.di.EventCoreComponent;
import app.tracking2.SenderWrapper;
import app.tracking2.TrackingEvent;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import y0.e_2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TrackingMapFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Volatile pairs with the lock below so the manager is created at most once and seen fully
     * built.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;
    /**
     * While false, getContext returns null whenever the superclass has no context.
     */
    public boolean disableGetContextFallback;
    public boolean injected = false;

    public Hilt_TrackingMapFragment() {
        // The map layout resource is handed to the Fragment constructor.
        super(R.layout.fragment_tracking_map);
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
        // Every call goes to the same manager, so all callers share its component.
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The helper receives this fragment and the superclass factory, and its result becomes the
        // default.
        return e_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Wraps a new FragmentContextWrapper around the inflater, so inflated views see the
        // wrapper.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used because the override would call back into this method.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFallback = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if an existing wrapper's activity is not the activity now
        // attaching.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    public final void injectMembers() {
        if (!injected) {
            // Set first so that the second onAttach overload skips the block.
            injected = true;
            TrackingEvent component = (TrackingEvent) generatedComponent();
            TrackingMapFragment trackingMapFragment = (TrackingMapFragment) this;
            // Gets the tracker from firebaseTrackerProvider and wraps it in a new SenderWrapper,
            // created only once per fragment because of the flag.
            SenderWrapper senderWrapper = new SenderWrapper((FirebaseTracker) ((EventCoreComponent) component).appModule.firebaseTrackerProvider.get());
            // The subclass field analytics is set here, during attach.
            trackingMapFragment.analytics = senderWrapper;
        }
    }
}
