/*
 * Gives the start-number bottom sheet its Hilt wiring: one ComponentManager built on first use, a
 * FragmentContextWrapper around the attached context, and Hilt's fragment ViewModel factory. Both
 * onAttach overloads let the superclass attach first, then build the wrapper, then look the
 * component up once behind the injected flag. Nothing here resets this state, so
 * onAttach(Activity) rejects a reattach to a different activity.
 */
package nu.veldezo.event_core.feature.profile.start_number;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.profile.startnumber.ProfileStartNumberInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfileStartNumberBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    /**
     * Built once on the first attach; from then on getContext hands out this object.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Copied from p0_2.o0 of the base context when the wrapper is built; while true, getContext
     * keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean hasBaseContext;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ProfileStartNumberBottomSheetFragment() {
        super(R.layout.fragment_profile_start_number_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the locked test stops two threads from each creating one.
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
        // Before the first attach both tests hold, so callers get null instead of a wrapper around
        // no context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Runs first so that super.getContext() is set when initContextWrapper builds the wrapper.
        super.onAttach(context);
        initContextWrapper();
        // Set before the lookup, so the lookup runs at most once, whichever overload comes first.
        if (!this.injected) {
            this.injected = true;
            ProfileStartNumberInjector injector = (ProfileStartNumberInjector) generatedComponent();
            ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment = (ProfileStartNumberBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On a first attach the wrapper is null and this passes; if the fragment was attached to
        // activity A and is now attached to B, findActivity yields A, not B, and checkState throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProfileStartNumberInjector injector = (ProfileStartNumberInjector) generatedComponent();
            ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment = (ProfileStartNumberBottomSheetFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }
}
