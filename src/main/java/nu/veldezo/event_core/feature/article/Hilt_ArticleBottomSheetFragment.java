/*
 * Wires the article bottom sheet fragment into Dagger Hilt. Both onAttach overloads build the
 * FragmentContextWrapper. On the first call only, they then fetch the component, cast it to
 * ArticleBottomSheetInjector and null-check it with getClass(); no field is assigned during that
 * step. getContext and onGetLayoutInflater expose the wrapper, and the default ViewModel factory
 * is wrapped with this fragment. Component creation is guarded by a lock, so one manager serves
 * the instance.
 */
package nu.veldezo.event_core.feature.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.mylaps.eventapp.ljubljanamarathon.R;

import componentholder.GeneratedComponentHolder;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment;

import updates.ArticleBottomSheetInjector;

import dagger.hilt.internal.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class Hilt_ArticleBottomSheetFragment extends EventBaseBottomSheetFragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperEnabled;
    /**
     * Written once under componentLock; volatile so other threads see the finished object after
     * the unlocked null check.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ArticleBottomSheetFragment() {
        super(R.layout.fragment_article_bottom_sheet);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the parent context is gone and contextWrapperEnabled is false;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextWrapperEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapWithContext(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guarded by injected, so the lookup runs once per instance, whichever overload comes
        // first.
        if (!this.injected) {
            this.injected = true;
            ArticleBottomSheetInjector injector = (ArticleBottomSheetInjector) generatedComponent();
            ArticleBottomSheetFragment fragment = (ArticleBottomSheetFragment) this;
            // getClass() throws NullPointerException if the cast component is null; nothing else
            // is done with the injector.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built once: later attaches keep the first wrapper, and contextWrapperEnabled is read
        // from the fix flag at that same moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A fragment kept across a change of activity would reach here with a wrapper bound to the
        // old activity, so the state check fails.
        if (this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ArticleBottomSheetInjector injector = (ArticleBottomSheetInjector) generatedComponent();
            ArticleBottomSheetFragment fragment = (ArticleBottomSheetFragment) this;
            injector.getClass();
        }
    }
}
