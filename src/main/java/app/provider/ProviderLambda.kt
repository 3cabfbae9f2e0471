/*
 * A Koin definition function that returns the object captured at construction and ignores both
 * scope and parameters.
 */
package app.provider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A container definition that hands out a value captured when the module was built; id picks the
 * case. Id 13: the event's configuration bridge (see DispatchLambda case 28).
 */
class ProviderLambda(private val id: Int, private val captured: Any) : (Scope, ParametersHolder) -> Any {

    /**
     * Any id other than 13 throws IllegalArgumentException when the definition is resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (id) {
        13 -> captured
        else -> throw IllegalArgumentException("Unknown provider id $id")
    }
}
