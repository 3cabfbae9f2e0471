/*
 * Passes a fragment and its own view model factory to Hilt's DefaultViewModelFactories and returns
 * the factory it gives back for that fragment.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The view model factory of a Hilt fragment: Hilt view models come from the fragment's component,
 * all others from the fragment's default factory.
 */
public final class ViewModelFactories {
    /**
     * Static-only class, never instantiated.
     */
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static ViewModelProvider.Factory wrapWithContext(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        // Same as getFragmentFactory.
        return getFragmentFactory(fragment, delegateFactory);
    }
}
