/*
 * Adds Hilt support to the QR scan fragment, which extends Fragment directly. It creates its
 * component manager lazily, puts a FragmentContextWrapper in place of the host context in
 * getContext and in inflation, and supplies Hilt's fragment ViewModel factory. The ScanQrInjector
 * component is looked up once, by whichever attach callback runs first.
 */
package nu.veldezo.event_core.feature.qr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import scanqr.ScanQrInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ScanQrFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ScanQrFragment() {
        // Fragment's layout constructor: the default onCreateView inflates fragment_scan_qr.
        super(R.layout.fragment_scan_qr);
    }

    @Override
    public final Object generatedComponent() {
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
        // Null only while there is no host context and hasBaseContext is still false, for example
        // before the first attach.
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

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Read from p0_2.o0 using the same base context that the wrapper wraps.
            this.hasBaseContext = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity; on a
        // first attach the activity check there sees a null wrapper and passes, the wrapper and
        // lookup are done there, and the two steps below find both already done.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ScanQrInjector injector = (ScanQrInjector) generatedComponent();
            ScanQrFragment scanQrFragment = (ScanQrFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater comes from getLayoutInflater(bundle); the clone gives views inflated
        // through it the wrapper as their context.
        LayoutInflater onGetLayoutInflater = getLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and its activity is not this
        // one, that is, when the same fragment instance is moved to a new activity.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ScanQrInjector injector = (ScanQrInjector) generatedComponent();
            ScanQrFragment scanQrFragment = (ScanQrFragment) this;
            // Only checks that the component exists; nothing is injected.
            injector.getClass();
        }
    }
}
