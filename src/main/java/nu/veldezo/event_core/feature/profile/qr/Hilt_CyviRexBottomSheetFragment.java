/*
 * Adds Dagger Hilt wiring to a bottom sheet built on EventBaseBottomSheetFragment that shows the
 * profile QR layout. A ComponentManager is created lazily under componentLock. Each onAttach
 * overload builds the FragmentContextWrapper before looking the component up once, guarded by the
 * injected flag. getContext returns that wrapper, inflaters are cloned onto a wrapper, and view
 * models come from Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.profile.qr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import cyvirex.CyviRexBottomSheetComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CyviRexBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Hands the layout id to EventBaseBottomSheetFragment's constructor.
     */
    public Hilt_CyviRexBottomSheetFragment() {
        super(R.layout.fragment_profile_qr_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids locking once the manager exists, and the
        // inner test prevents racing threads from each building one.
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
        // Returns null before attach, when the base context is null and contextReady is false;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's default factory becomes Hilt's delegate factory for this sheet.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both attach callbacks may fire for one attach, so the flag keeps the lookup to one pass;
        // the casts throw ClassCastException on a type mismatch.
        if (!this.injected) {
            this.injected = true;
            CyviRexBottomSheetComponent component = (CyviRexBottomSheetComponent) generatedComponent();
            CyviRexBottomSheetFragment fragment = (CyviRexBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Takes the inflater from super.onGetLayoutInflater, so any inflater the base bottom-sheet
        // class sets up is the one cloned and wrapped.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new FragmentContextWrapper(result, this));
    }

    public final void initComponentContext() {
        // Built once; contextReady stores the result of p0_2.o0 for the base context at that
        // moment.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper resolves to a different activity,
        // e.g. a sheet attached to activity A and then to B.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            CyviRexBottomSheetComponent component = (CyviRexBottomSheetComponent) generatedComponent();
            CyviRexBottomSheetFragment fragment = (CyviRexBottomSheetFragment) this;
            component.getClass();
        }
    }
}
