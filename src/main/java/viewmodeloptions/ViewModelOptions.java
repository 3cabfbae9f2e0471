/*
 * Gives, for one SavedStateHandle, a map from view model class names to providers.
 * DelegatingFactory looks its key classes up in this map.
 */
package viewmodeloptions;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the view model component for one view model: every injected view model reachable from
 * it, keyed by its class name, sharing the given saved state handle.
 */
public interface ViewModelOptions {
    Map<String, Provider<ViewModel>> viewModelProviders(SavedStateHandle savedStateHandle);
}
