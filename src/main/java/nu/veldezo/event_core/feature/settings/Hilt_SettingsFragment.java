/*
 * Wires the settings fragment into dependency injection. It builds the component lazily and
 * returns a wrapped context from getContext. Unlike plain wiring, it sets two fields on
 * SettingsFragment during attach. Both onAttach overloads call injectDependencies; because
 * super.onAttach(Context) calls onAttach(Activity), the fields are normally filled there, before
 * the Context overload resumes. The injected flag makes the second call a no-op, so each field is
 * assigned once per instance.
 */
package nu.veldezo.event_core.feature.settings;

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

import app.map.FeedbackHelper;

import app.settings.AnalyticsSender;
import settings.SettingsFragment_GeneratedInjector;

import config.EventConfig;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SettingsFragment() {
        // The layout id goes to Fragment, which inflates R.layout.fragment_settings as the default
        // view.
        super(R.layout.fragment_settings);
    }

    @Override
    public final Context getContext() {
        // Unattached means a null base context, so null is returned. The exception is when
        // disableGetContextFix was set during an earlier wrapper build, in which case that wrapper
        // is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The first call fixes both componentContext and disableGetContextFix, the latter from
        // p0_2.o0 on the base context.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentContext;
        // On reattach, the stored wrapper must still wrap this same activity; a retained fragment
        // moved to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        injectDependencies();
    }

    public final void injectDependencies() {
        // Set before any field is built, so a repeated call from the other onAttach overload
        // returns at once without creating new helpers.
        if (!injected) {
            injected = true;
            // The component comes from generatedComponent, so it is created lazily here on the
            // first attach.
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();

            SettingsFragment fragment = (SettingsFragment) this;
            // Field injection from the singleton component's providers

            fragment.feedbackHelper = new FeedbackHelper((EventConfig) ((EventCoreComponent) injector).appModule.eventSettingsProvider.get());
            // Likewise, AnalyticsSender wraps the FirebaseTracker supplied by analyticsProvider,
            // and the sender is created anew for this fragment.
            fragment.analytics = new AnalyticsSender((FirebaseTracker) ((EventCoreComponent) injector).appModule.analyticsProvider.get());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice so that the volatile fast path avoids the lock and racing threads still
        // end up sharing one ComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies Hilt's fragment factory for view models, with Fragment's own factory kept as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
