/*
 * Adds the dependency-injection wiring for the profile-creation bottom sheet on top of
 * EventBaseBottomSheetFragment. A ComponentManager is created lazily under componentLock, and
 * componentContext wraps the host context once at attach time. That wrapper is returned by
 * getContext and also used to re-wrap the base class's inflater. The attach path runs through
 * onAttach(Activity) first, because the Context overload calls it through super. The injected flag
 * keeps the injection pass to a single run per instance.
 */
package nu.veldezo.event_core.feature.selfie_create_profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import selfieprofile.SelfieCreateProfileBottomSheetFragment_GeneratedInjector;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelfieCreateProfileBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SelfieCreateProfileBottomSheetFragment() {
        // Gives EventBaseBottomSheetFragment this sheet's layout id.
        super(R.layout.fragment_selfie_create_profile_bottom_sheet);
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is not attached, so getContext returns null. The
        // exception is when disableGetContextFix is already true; it is only ever set together
        // with the wrapper, so the stored wrapper is then returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Lazy and one-time: once componentContext exists it is never rebuilt, so
        // disableGetContextFix reflects p0_2.o0 on the first base context only.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Guards against a second pass, because one attach passes through both onAttach overloads.
        if (!injected) {
            injected = true;
            SelfieCreateProfileBottomSheetFragment_GeneratedInjector injector = (SelfieCreateProfileBottomSheetFragment_GeneratedInjector) generatedComponent();

            SelfieCreateProfileBottomSheetFragment fragment = (SelfieCreateProfileBottomSheetFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from the base class is cloned rather than mutated, and the clone carries a
        // wrapper bound to this fragment.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentContext;
        // Rejects reattaching to another activity: when componentContext is already set,
        // ComponentManager.contextOf must yield the activity passed here, or the check throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SelfieCreateProfileBottomSheetFragment_GeneratedInjector injector = (SelfieCreateProfileBottomSheetFragment_GeneratedInjector) generatedComponent();
            SelfieCreateProfileBottomSheetFragment fragment = (SelfieCreateProfileBottomSheetFragment) this;

        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the manager: a lock-free volatile read on the common path,
        // then a recheck under componentLock so only one ComponentManager is ever assigned.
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
        // View models for this sheet are created through Hilt's fragment factory, which keeps the
        // base factory as a delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
