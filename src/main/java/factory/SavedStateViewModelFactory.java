/*
 * Creates view models by asking a Koin scope for the class, qualifier and parameter supplier held
 * in a ViewModelParameter. The Class passed to create is not checked, so each factory returns only
 * the view model type it was built with.
 */
package factory;

import org.koin.androidx.viewmodel.ViewModelParameter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.Qualifier;

public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelParameter dependencies;
    public final Scope scope;

    public SavedStateViewModelFactory(Scope viewModelScope, ViewModelParameter s1_2Var) {
        Intrinsics.checkNotNullParameter("scope", viewModelScope);
        this.scope = viewModelScope;
        this.dependencies = s1_2Var;
    }

    @Override
    public final ViewModel create(Class cls) {
        ViewModelParameter dependencies = this.dependencies;
        KClass modelClass = dependencies.getClazz();
        // This local holds the qualifier, which picks among several definitions of the same class.
        Qualifier extras = dependencies.getQualifier();
        Function0 parameters = dependencies.getParameters();
        return (ViewModel) this.scope.get(modelClass, extras, parameters);
    }
}
