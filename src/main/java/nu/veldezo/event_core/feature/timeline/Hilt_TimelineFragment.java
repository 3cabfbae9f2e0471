/*
 * Base for the timeline fragment that creates a dependency component on first use and injects the
 * event configuration into the subclass. Both onAttach overloads build the wrapped context and
 * then call injectMembers, which the injected flag keeps to a single run. getContext and
 * onGetLayoutInflater expose FragmentContextWrapper instances, and the default view-model factory
 * goes through a helper with the superclass factory.
 */
package nu.veldezo.event_core.feature.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.di.EventCoreComponent;
import app.timeline.ShowcaseStep;

import config.EventConfig;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import y0.e_2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TimelineFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Double-checked with componentManagerLock, so at most one manager is created per instance.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected = false;

    public Hilt_TimelineFragment() {
        // The layout resource is passed to the Fragment constructor for inflation.
        super(R.layout.fragment_timeline);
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
        return componentManager.getComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was set true.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The wrapper is built before injection, so it exists by the time the component is used.
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper instead of the inflater's own context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext calls this method.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFallback = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }

    public final void injectMembers() {
        // The flag is set before the component is fetched, so a repeat call does nothing.
        if (!injected) {
            injected = true;
            // The component is cast to ShowcaseStep and then EventCoreComponent; the config from
            // eventConfigProvider is cast to EventConfig and stored in the subclass field
            // configBridge.
            ShowcaseStep component = (ShowcaseStep) generatedComponent();
            ((TimelineFragment) this).configBridge = (EventConfig) ((EventCoreComponent) component).appModule.eventConfigProvider.get();
        }
    }
}
