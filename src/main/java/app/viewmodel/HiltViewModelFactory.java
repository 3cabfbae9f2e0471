/*
 * Static wrapper around Hilt's DefaultViewModelFactories, so Java callers can get a fragment's
 * factory in one call. delegateFactory supplies the view models that Hilt's component does not
 * provide.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * View model factories of Hilt fragments: @HiltViewModel classes come from the component, others
 * from the fragment's default factory.
 */
public final class HiltViewModelFactory {

    private HiltViewModelFactory() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
