/*
 * Supplies the dependency-injection wiring for the selfie action bottom sheet, on top of
 * EventBaseBottomSheetFragment. It builds a component lazily, hands out a wrapped context from
 * getContext, and wraps the inflater that the base class supplies. The injection step runs on
 * attach and is guarded by the injected flag. Because super.onAttach(Context) calls
 * onAttach(Activity), the Activity overload normally does both the context setup and the injection
 * pass, and the Context overload then finds both already done.
 */
package nu.veldezo.event_core.feature.selfie_action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import selfieaction.SelfieActionBottomSheetFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelfieActionBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SelfieActionBottomSheetFragment() {
        // Passes this sheet's layout id up to EventBaseBottomSheetFragment's constructor.
        super(R.layout.fragment_selfie_action_bottom_sheet);
    }

    @Override
    public final Context getContext() {
        // While detached the base context is null, so null is returned instead of building a
        // wrapper. The only exception is when disableGetContextFix was already set true, and that
        // happens only in the same call that builds the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once, so later calls keep the first attach's context. disableGetContextFix comes
        // from p0_2.o0 applied to that base context.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads reach this point during one attach; the flag lets only the first one
        // through.
        if (!injected) {
            injected = true;
            SelfieActionBottomSheetFragment_GeneratedInjector injector = (SelfieActionBottomSheetFragment_GeneratedInjector) generatedComponent();

            SelfieActionBottomSheetFragment fragment = (SelfieActionBottomSheetFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Starts from the base class's inflater rather than building a new one, then clones it
        // with a wrapper bound to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentContext;
        // A wrapper left from an earlier attach must still wrap the activity now given. Otherwise
        // Preconditions throws, since the component would be tied to a stale activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SelfieActionBottomSheetFragment_GeneratedInjector injector = (SelfieActionBottomSheetFragment_GeneratedInjector) generatedComponent();
            SelfieActionBottomSheetFragment fragment = (SelfieActionBottomSheetFragment) this;

        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the manager exists. Inside the lock the second
        // null check keeps creation to a single manager when threads race.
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
        // Routes view model creation through Hilt's fragment factory, which receives the base
        // class's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
