/*
 * Defers passing a fixed Float, which may be null, to the presenter until the lambda is invoked.
 */
package app.actions

import functions.NoArgFunction
import kotlin.jvm.internal.Lambda
import presentation.Presenter

class ValueApplier(
    private val presenter: Presenter,
    private val value: Float?,
) : Lambda<Any?>(0), NoArgFunction {

    override fun invoke(): Any? {
        presenter.update(value)
        return Unit
    }
}
