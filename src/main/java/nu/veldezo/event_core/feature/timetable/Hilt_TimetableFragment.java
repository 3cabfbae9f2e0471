/*
 * Base for the timetable fragment that lazily builds a dependency component and supplies a wrapped
 * context. Each onAttach overload first builds the wrapper, then, once per instance, fetches the
 * component and checks the types of the component and this fragment without setting any field.
 * getContext and onGetLayoutInflater return the wrapper, and the default view-model factory is
 * passed through a helper with the superclass factory.
 */
package nu.veldezo.event_core.feature.timetable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import timetable.TimetableInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import y0.e_2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TimetableFragment extends Fragment implements GeneratedComponentHolder {

    /**
     * Volatile so that threads reading outside the lock see a completely constructed manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;
    /**
     * Filled in from the base context when componentContext is built.
     */
    public boolean disableGetContextFallback;
    public boolean injected = false;

    public Hilt_TimetableFragment() {
        // Gives the Fragment constructor the timetable layout to inflate.
        super(R.layout.fragment_timetable);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after creation; the second, inside the lock, prevents a
        // duplicate manager.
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
        // Example: called before attach, with the flag still false, this yields null rather than
        // building a wrapper.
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
        // A repeated call keeps the first wrapper, since initComponentContext only acts while the
        // field is null.
        initComponentContext();
        if (!injected) {
            injected = true;
            // This fragment has no members to inject.
            TimetableInjector component = (TimetableInjector) generatedComponent();
            // A wrong component or fragment type throws ClassCastException at these casts.
            final TimetableFragment unsafeCasted = (TimetableFragment) this;
            // Throws NullPointerException if the component is null.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFallback = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Rejects a second attach to a different activity with IllegalStateException.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Skipped if the Context overload already ran it.
        if (!injected) {
            injected = true;
            TimetableInjector component = (TimetableInjector) generatedComponent();
            final TimetableFragment unsafeCasted = (TimetableFragment) this;
            component.getClass();
        }
    }
}
