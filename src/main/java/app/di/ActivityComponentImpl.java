/*
 * Answers Hilt's view model factory for one view model. getHiltViewModelMap turns the name-keyed
 * providers from providers.ProviderArgs into a map keyed by Class, and the assisted map is always
 * empty. The singleton component, ModuleBinding and saved state handle are used here only to build
 * that ProviderArgs.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * The component of one view model: the singleton component and the view model's own saved state
 * handle, which SwitchingProvider2 passes to the view models that take one.
 */
public final class ActivityComponentImpl implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ModuleBinding activityBinding;
    public final SavedStateHandle savedStateHandle;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ModuleBinding activityBinding, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityBinding = activityBinding;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Each injected view model class with the provider that SwitchingProvider2 builds it with, as
     * ProviderArgs lists them for this component's saved state handle.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // LinkedHashMap keeps the order in which the names arrive.
        java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> viewModels = new java.util.LinkedHashMap<>();
        // A new ProviderArgs and a new map are made on every call, so nothing is cached and each
        // call asks for the providers again.
        new providers.ProviderArgs(singletonComponent, activityBinding, 0).viewModelProviders(savedStateHandle).forEach((name, provider) -> {
            try {
                // Class.forName loads and initializes the class through this class's loader; a
                // name it cannot find is left out of the map.
                viewModels.put(Class.forName(name), provider);
            } catch (ClassNotFoundException e) {
                // Not part of this build.
            }
        });
        return viewModels;
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Holds no entries, so Hilt finds no assisted view model factory in this component.
        return java.util.Collections.emptyMap();
    }
}
