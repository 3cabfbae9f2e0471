/*
 * Gets a flow's first value by collecting it with a collector that shares a ref. If the flow
 * completes normally the result is null. If collection ends in an AbortFlowException, its
 * ownership is checked against that collector and the value held in the ref is returned.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import app.flow.AbortFlowException
import app.flow.checkOwnership

public suspend fun Flow<Any?>.firstOrNull(): Any? =
    Ref.ObjectRef<Any?>().let { ref ->
        val collector = FirstValueCollector(ref)
        try {
            collect(collector)
            null
        } catch (e: AbortFlowException) {
            e.checkOwnership(owner = collector)
            ref.element
        }
    }
