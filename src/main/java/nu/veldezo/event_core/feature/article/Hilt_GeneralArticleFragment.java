/*
 * Prepares the general article fragment, built on the article_general layout, for Dagger Hilt
 * injection. On attach it creates a FragmentContextWrapper once. On the first attach only, it then
 * looks up the component as a GeneralArticleInjector and null-checks it without setting any
 * fields. getContext and onGetLayoutInflater hand out wrappers, the default ViewModel factory is
 * wrapped with this fragment, and the component manager is created lazily under a lock.
 */
package nu.veldezo.event_core.feature.article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.mylaps.eventapp.ljubljanamarathon.R;

import componentholder.GeneratedComponentHolder;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import updates.GeneralArticleInjector;

import dagger.hilt.internal.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class Hilt_GeneralArticleFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperEnabled;
    /**
     * Null until generatedComponent is first called; afterwards every call returns the same
     * manager's component.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_GeneralArticleFragment() {
        super(R.layout.article_general);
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
        // The wrapper is returned even without a parent context when contextWrapperEnabled is
        // true.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones with a FragmentContextWrapper so views inflated here get a fragment-aware
        // context; this is a new wrapper, not the one stored in contextWrapper.
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Runs only on the first call; a later attach reuses the stored wrapper, which is why
        // onAttach(Activity) checks its activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected is set before the component lookup, so a second onAttach call skips this block.
        if (!this.injected) {
            this.injected = true;
            GeneralArticleInjector injector = (GeneralArticleInjector) generatedComponent();
            GeneralArticleFragment fragment = (GeneralArticleFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // True when nothing has been wrapped yet or the wrapper resolves to the activity now
        // attaching.
        if (this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GeneralArticleInjector injector = (GeneralArticleInjector) generatedComponent();
            GeneralArticleFragment fragment = (GeneralArticleFragment) this;
            injector.getClass();
        }
    }
}
