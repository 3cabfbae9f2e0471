/*
 * Connects the featured article fragment, a plain androidx Fragment on the article_featured
 * layout, to Dagger Hilt. Attaching builds a FragmentContextWrapper once. On the first attach
 * only, it then resolves the component as a FeaturedArticleInjector and null-checks it. That
 * wrapper is what getContext returns, inflated views get a context wrapper as well, and the
 * default ViewModel factory is wrapped with this fragment. A lock-guarded lazy ComponentManager
 * supplies the component.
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

import updates.FeaturedArticleInjector;

import dagger.hilt.internal.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class Hilt_FeaturedArticleFragment extends Fragment implements GeneratedComponentHolder {
    public FragmentContextWrapper contextWrapper;
    public boolean contextWrapperEnabled;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false and flips to true on the first onAttach, before the component is fetched, so
     * repeat attaches skip injection.
     */
    public boolean injected = false;

    public Hilt_FeaturedArticleFragment() {
        super(R.layout.article_featured);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the second check inside the
        // lock stops two threads from both creating one.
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
        // For example, with no parent context and the fix not disabled this returns null, while
        // with contextWrapperEnabled true it still returns the stored wrapper.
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
        // Takes the inflater from getLayoutInflater(bundle) instead of super.onGetLayoutInflater,
        // then clones it with a wrapper as context.
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FeaturedArticleInjector injector = (FeaturedArticleInjector) generatedComponent();
            FeaturedArticleFragment fragment = (FeaturedArticleFragment) this;
            // The cast throws ClassCastException unless this is a FeaturedArticleFragment;
            // getClass() throws if the component is null.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        if (this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        // Fails when the stored wrapper belongs to a different activity than the one now
        // attaching.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FeaturedArticleInjector injector = (FeaturedArticleInjector) generatedComponent();
            FeaturedArticleFragment fragment = (FeaturedArticleFragment) this;
            injector.getClass();
        }
    }
}
