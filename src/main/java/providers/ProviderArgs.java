/*
 * Builds a map from view model class name to provider for one saved state handle. Each call makes
 * one ActivityComponentImpl, and every provider in the map shares it. Each provider is a
 * SwitchingProvider2 keyed by the name's position in the registry's list, so the order of that
 * list and the SwitchingProvider2 cases must line up.
 */
package providers;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.ActivityComponentImpl;
import app.di.ModuleBinding;
import app.di.SingletonComponentImpl;
import app.di.SwitchingProvider2;
import app.di.ViewModelRegistry;

import com.google.common.collect.ImmutableSet;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import viewmodeloptions.ViewModelOptions;

/**
 * Builder of view model components for the activity bound by activityBinding. Each view model gets
 * a component of its own holding its saved state handle; its provider is the SwitchingProvider2
 * case at the position of its class name in ViewModelRegistry's name list.
 */
public final class ProviderArgs implements ViewModelOptions {
    public final SingletonComponentImpl appModule;
    public final ModuleBinding activityBinding;
    public final int kind;

    public ProviderArgs(SingletonComponentImpl appModule, ModuleBinding activityBinding, int kind) {
        this.appModule = appModule;
        this.activityBinding = activityBinding;
        this.kind = kind;
    }

    @Override
    public Map<String, Provider<ViewModel>> viewModelProviders(SavedStateHandle savedStateHandle) {
        // A fresh component per call, so view models made from different handles never share one.
        ActivityComponentImpl component = new ActivityComponentImpl(appModule, activityBinding, savedStateHandle);
        ImmutableSet<?> names = new ViewModelRegistry(appModule, activityBinding).viewModelClassNames();
        Map<String, Provider<ViewModel>> providers = new LinkedHashMap<>();
        int index = 0;
        // The set keeps its insertion order, and index counts alongside it, so the nth name is
        // paired with case n.
        for (Object name : names) {
            SwitchingProvider2 provider = new SwitchingProvider2(appModule, component, index);
            // The cast fails for any name that is not a String; the LinkedHashMap keeps the
            // registry's order.
            providers.put((String) name, () -> (ViewModel) provider.get());
            index++;
        }
        return providers;
    }
}
