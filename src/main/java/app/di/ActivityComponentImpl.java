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
     * Each injected view model class with the provider that SwitchingProvider2 builds it with, in the
     * order of ViewModelRegistry's names.
     */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> providers = new java.util.LinkedHashMap<>();
        int index = 0;
        for (Object name : new ViewModelRegistry(singletonComponent, activityBinding).viewModelClassNames()) {
            SwitchingProvider2 provider = new SwitchingProvider2(singletonComponent, this, index++);
            try {
                providers.put(Class.forName((String) name), () -> (androidx.lifecycle.ViewModel) provider.get());
            } catch (ClassNotFoundException e) {
                // Not part of this build.
            }
        }
        return providers;
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}
