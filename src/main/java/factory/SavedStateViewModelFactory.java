package factory;

import androidx.camera.camera2.internal.s1_2;
import androidx.lifecycle.e2_2;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import reflection.ReflectionClass;

import scoping.ViewModelScope;

/**
 * Builds view models through the given scope using the class, extras and parameter supplier held
 * in dependencies.
 */
public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final s1_2 dependencies;
    public final ViewModelScope scope;

    public SavedStateViewModelFactory(ViewModelScope viewModelScope, s1_2 s1_2Var) {
        Intrinsics.checkNotNullParameter("scope", viewModelScope);
        this.scope = viewModelScope;
        this.dependencies = s1_2Var;
    }

    @Override
    public final e2_2 create(Class cls) {
        s1_2 dependencies = this.dependencies;
        ReflectionClass modelClass = (ReflectionClass) dependencies.a;
        CreationExtras extras = (CreationExtras) dependencies.b;
        Function0 parameters = (Function0) dependencies.d;
        return (e2_2) this.scope.create(parameters, modelClass, extras);
    }
}
