package app.di;

import androidx.lifecycle.SavedStateHandle;

/**
 * The component of one view model: the singleton component and the view model's own saved state
 * handle, which SwitchingProvider2 passes to the view models that take one.
 */
public final class ActivityComponentImpl {
    public final SingletonComponentImpl singletonComponent;
    public final ModuleBinding activityBinding;
    public final SavedStateHandle savedStateHandle;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ModuleBinding activityBinding, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityBinding = activityBinding;
        this.savedStateHandle = savedStateHandle;
    }
}
