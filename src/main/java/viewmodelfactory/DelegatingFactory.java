/*
 * Chooses by class name how a view model is built. create with extras sends names outside keys to
 * delegate. For names in keys it takes a SavedStateHandle from the extras, asks options for a new
 * map of providers sharing that handle, and uses the provider under the class name. The create
 * without extras refuses key classes and passes all others to delegate.
 */
package viewmodelfactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import javax.inject.Provider;

import viewmodeloptions.ViewModelOptions;

/**
 * View model factory of an injected activity: classes named in keys are built by the view model
 * component with a saved state handle from the creation extras, all others by the delegate.
 */
public final class DelegatingFactory implements ViewModelProvider.Factory {
    /**
     * Holds class names as Strings, compared with modelClass.getName().
     */
    public final Set keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelOptions options;

    public DelegatingFactory(Set keys, ViewModelProvider.Factory delegate, ViewModelOptions options) {
        this.keys = keys;
        this.delegate = delegate;
        this.options = options;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keys.contains(modelClass.getName())) {
            return delegate.create(modelClass, extras);
        }
        SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
        // A new provider map, and with it a new handle, is built on every create call.
        Provider<ViewModel> provider = options.viewModelProviders(savedStateHandle).get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName() + "' to be available in the multi-binding.");
        }
        // cast throws ClassCastException if the provided view model is not a modelClass.
        return modelClass.cast(provider.get());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Injected view models need the creation extras for their saved state handle.
        if (keys.contains(modelClass.getName())) {
            throw new UnsupportedOperationException("Injected view model " + modelClass.getName() + " needs creation extras.");
        }
        return delegate.create(modelClass);
    }
}
