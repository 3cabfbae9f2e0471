/*
 * Adds Dagger Hilt support to MireRiaFragment: it lazily builds a per-fragment component, exposes
 * the host context and layout inflater through FragmentContextWrapper, and on attach stores the
 * app module's EventConfig in the subclass's preferences field. Each onAttach overload calls
 * initComponentContext before inject, and inject's injected flag makes the assignment happen once.
 */
package nu.veldezo.event_core.feature.events_overview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import mireria.MireRiaFragment_GeneratedInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import config.EventConfig;

import app.di.EventCoreComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MireRiaFragment extends Fragment
        implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;
    public FragmentContextWrapper componentContext;

    public Hilt_MireRiaFragment() {
        super(R.layout.fragment_events_overview);
    }

    @Override
    public final Context getContext() {
        // Returns null only before any context is known; once the wrapper exists, every call
        // returns that same instance.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock first so calls after creation pay no synchronization cost; the
        // re-check inside covers two threads that both saw null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models obtained through this
        // fragment can take Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
        return cloneInContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity fails here with IllegalStateException,
        // because componentContext still refers to the first activity's context.
        Preconditions.checkState(componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component must implement both MireRiaFragment_GeneratedInjector and
            // EventCoreComponent, since it is cast to each before eventConfigProvider is read.
            MireRiaFragment_GeneratedInjector injector =
                    (MireRiaFragment_GeneratedInjector) (MireRiaFragment_GeneratedInjector) generatedComponent();
            MireRiaFragment fragment = (MireRiaFragment) this;
            ((MireRiaFragment) fragment).preferences = (EventConfig) ((EventCoreComponent) injector).appModule.eventConfigProvider.get();
        }
    }
}
