/*
 * Provides the dependency-injection setup for a bottom sheet fragment with the FAQ article layout.
 * A lazily built ComponentManager supplies the component, and inject() wraps the host context once
 * in a FragmentContextWrapper that getContext and the layout inflater expose. Both onAttach
 * overloads call inject() and then, guarded by a shared flag, cast the component to
 * FaqArticleBottomSheetInjector once per instance.
 */
package nu.veldezo.event_core.feature.article.faq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import faqarticle.FaqArticleBottomSheetInjector;

import com.google.android.gms.measurement.internal.p0_2;
import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import componentholder.GeneratedComponentHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FaqArticleBottomSheetFragment extends EventBaseBottomSheetFragment
        implements GeneratedComponentHolder {

    public boolean injected;
    /**
     * One-shot guard shared by both onAttach overloads; it is never reset, so a later attach skips
     * the injector step.
     */
    public boolean injectionDone;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public FragmentContextWrapper componentContext;

    public Hilt_FaqArticleBottomSheetFragment() {
        super(R.layout.fragment_faq_article_bottom_sheet);
        componentManagerLock = new Object();
        injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field: the outer test skips the lock once a
        // manager exists, and the inner one stops racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and injected is false, so null is
        // returned; once inject() has stored true in injected, the wrapper is returned even if the
        // base context is null.
        if (super.getContext() == null && !injected) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectionDone) {
            injectionDone = true;
            // The cast throws ClassCastException if the component does not implement
            // FaqArticleBottomSheetInjector.
            FaqArticleBottomSheetInjector injector = (FaqArticleBottomSheetInjector) generatedComponent();
            FaqArticleBottomSheetFragment fragment = (FaqArticleBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Fails when a wrapper already exists but belongs to another activity, so one instance
        // cannot carry its first wrapper into a new host.
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
        if (!injectionDone) {
            injectionDone = true;
            FaqArticleBottomSheetInjector injector = (FaqArticleBottomSheetInjector) generatedComponent();
            FaqArticleBottomSheetFragment fragment = (FaqArticleBottomSheetFragment) this;
            injector.getClass();
        }
    }

    public final void inject() {
        if (componentContext == null) {
            // Built only while componentContext is null, so later calls keep the first wrapper,
            // which the onAttach(Activity) check compares against.
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            injected = p0_2.o0(super.getContext());
        }
    }
}
