/*
 * Hilt setup for the race-finish dialog fragment IxlaViaDialogFragment. getContext and layout
 * inflation return a FragmentContextWrapper over the host context, ViewModels come through Hilt's
 * fragment factory, and the component comes from a ComponentManager created on first use. Both
 * attach callbacks return early once injected is set, so only the first one to run fetches the
 * IxlaViaInjector component.
 */
package nu.veldezo.event_core.feature.race_finish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseDialogFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import ixlavia.IxlaViaInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_IxlaViaDialogFragment extends EventBaseDialogFragment implements GeneratedComponentHolder {
    /**
     * Holds the context of the first attach for the fragment's whole life.
     */
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flips to true on the first attach and stays true.
     */
    public boolean injected = false;

    public Hilt_IxlaViaDialogFragment() {
        // The base class receives the race-finish dialog layout resource.
        super(R.layout.fragment_race_finish_dialog);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Created only inside the lock, so each instance gets exactly one
                    // ComponentManager.
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and hasBaseContext false there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The early return limits the lookup to one run, even when both overloads fire for a
        // single attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        IxlaViaInjector injector = (IxlaViaInjector) generatedComponent();
        // The cast throws unless this instance is a IxlaViaDialogFragment.
        IxlaViaDialogFragment ixlaViaDialogFragment = (IxlaViaDialogFragment) this;
        // Only checks that the component exists; nothing is injected.
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The cloned inflater carries a new FragmentContextWrapper built from the superclass's
        // inflater and this fragment.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapped context and hasBaseContext both come from super.getContext(), which must
            // already be set; that is why both onAttach overloads call this only after
            // super.onAttach.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on a first attach, when there is no wrapper yet; later, attaching to an activity
        // other than the wrapper's throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        IxlaViaInjector injector = (IxlaViaInjector) generatedComponent();
        IxlaViaDialogFragment ixlaViaDialogFragment = (IxlaViaDialogFragment) this;
        // Only checks that the component exists; nothing is injected.
        injector.getClass();
    }
}
