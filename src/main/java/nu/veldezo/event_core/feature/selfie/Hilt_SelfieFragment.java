/*
 * Gives the selfie screen fragment its dependency-injection wiring: a component built lazily, a
 * wrapped context handed out by getContext and used for layout inflation, and an injection step
 * run once on attach. Fragment.onAttach(Context) calls onAttach(Activity) through super, so the
 * Activity overload builds componentContext and takes the injection pass first. The injected flag
 * then stops the Context overload from running it again.
 */
package nu.veldezo.event_core.feature.selfie;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import selfie.SelfieFragment_GeneratedInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelfieFragment extends Fragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;

    public Hilt_SelfieFragment() {
        // Hands the layout id to Fragment, so the view comes from R.layout.fragment_selfie without
        // an onCreateView override.
        super(R.layout.fragment_selfie);
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned instead of a wrapper around
        // nothing. Once disableGetContextFix is true, the wrapper kept from the earlier attach is
        // returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once and then reused. disableGetContextFix is read from
        // p0_2.o0 on the same base context.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SelfieFragment_GeneratedInjector injector = (SelfieFragment_GeneratedInjector) generatedComponent();

            SelfieFragment fragment = (SelfieFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper tied to this fragment makes views inflated here see
        // the fragment's wrapped context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentContext;
        // On a second attach the stored wrapper must wrap this same activity; a different one
        // fails the check with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.contextOf(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SelfieFragment_GeneratedInjector injector = (SelfieFragment_GeneratedInjector) generatedComponent();
            SelfieFragment fragment = (SelfieFragment) this;

        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // null check stops two racing threads from each creating a manager.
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
        // Wraps the default factory so view models requested from this fragment go through Hilt's
        // factory, with the base factory passed along as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
