/*
 * Base for the start number info bottom sheet that lazily creates a dependency component and wraps
 * the fragment's context. Attaching through either onAttach overload builds the wrapper first,
 * then, once per instance, fetches the component and checks its type and the fragment's type
 * without setting any field. Later getContext calls and inflated views use that wrapper, and the
 * default view-model factory is passed through a helper with the superclass factory.
 */
package nu.veldezo.event_core.feature.start_number_info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import startnumber.StartNumberInfoInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import y0.e_2;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StartNumberInfoBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {

    /**
     * Read without a lock on the fast path; volatile makes the write from the locked block visible
     * to other threads.
     */
    public volatile ComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFallback;
    public boolean injected = false;

    public Hilt_StartNumberInfoBottomSheetFragment() {
        // Hands the sheet's layout resource to the superclass constructor.
        super(R.layout.fragment_start_number_info_bottom_sheet);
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
        // Returns null only when the superclass has no context and the flag is false; once the
        // flag is true, a wrapper is returned even without a base context.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment go to the helper, whose result replaces the
        // default.
        return e_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // This fragment has no members to inject.
            StartNumberInfoInjector component = (StartNumberInfoInjector) generatedComponent();
            // Casting checks the types; a mismatch throws ClassCastException.
            final StartNumberInfoBottomSheetFragment unsafeCasted = (StartNumberInfoBottomSheetFragment) this;
            // A null component fails here with NullPointerException.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new FragmentContextWrapper around the inflater before cloning it.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Computed once, from the same base context as the wrapper.
            disableGetContextFallback = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Example: a retained instance reattached to a recreated activity still holds the old
        // wrapper, so the activity comparison fails and the state check throws.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Whichever overload runs first performs this block; the other skips it.
        if (!injected) {
            injected = true;
            StartNumberInfoInjector component = (StartNumberInfoInjector) generatedComponent();
            final StartNumberInfoBottomSheetFragment unsafeCasted = (StartNumberInfoBottomSheetFragment) this;
            component.getClass();
        }
    }
}
