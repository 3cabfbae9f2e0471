package app.image

import android.content.ComponentCallbacks
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves the view model through Koin, scoped to the receiver's own store via viewScope.
 */
internal inline fun <reified T : ViewModel> ComponentCallbacks.activityViewModel(): T = getViewModel(
    null,
    T::class,
    { viewScope },
    null,
)

/**
 * The view-model lookup with a store owner, as the callers above pass it: the owner's store keeps
 * the instance, and the owner's default creation extras (when it has them) carry the saved state.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ComponentCallbacks.getViewModel(
    qualifier: Qualifier?,
    clazz: KClass<T>,
    owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
): T {
    val viewModelOwner = owner()
    val extras = (viewModelOwner.storeOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    return resolveViewModel(
        clazz,
        viewModelOwner.storeOwner.viewModelStore,
        null,
        extras,
        qualifier,
        getKoin().scopeRegistry.rootScope,
        parameters,
    )
}
