/*
 * Binds the image-overlay fragment to a Hilt component. It inflates fragment_image_overlay and
 * creates its ComponentManager lazily with double-checked locking. On first attach or context
 * read, it wraps the base context in one FragmentContextWrapper, which it keeps. getContext and
 * attach share that wrapper and its flag, the inflater is cloned with a wrapper of its own, and
 * ViewModels come from Hilt's fragment factory.
 */
package nu.veldezo.event_core.feature.image_overlay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import imageoverlay.ImageOverlayFragmentInjector;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImageOverlayFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the lock-free first check sees either null or a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ImageOverlayFragment() {
        super(R.layout.fragment_image_overlay);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner test covers a race in which another thread built the manager while
                // this thread waited for the lock.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null for a context-less fragment only while the flag is false. The flag is set
        // only inside initializeComponentContext, so it is false before the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper and flag are fixed on the first call, and later calls keep them.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = p0_2.o0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With an activity host, the base call has already run the Activity overload, so the
        // wrapper exists and injected is already true.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // No members to inject; the component is only checked for its type and null.
            ImageOverlayFragmentInjector injector = (ImageOverlayFragmentInjector) generatedComponent();
            ImageOverlayFragment fragment = (ImageOverlayFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
        // The clone uses a new wrapper as its context, so views inflated for this fragment get
        // that wrapper instead of the raw context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentContext;
        // Lets a first attach through because the wrapper is null. If the stored wrapper's
        // activity differs from the one attaching now, it throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ImageOverlayFragmentInjector injector = (ImageOverlayFragmentInjector) generatedComponent();
            ImageOverlayFragment fragment = (ImageOverlayFragment) this;
            injector.getClass();
        }
    }
}
