/*
 * One-argument predicate on reflection types: it returns true exactly when the type's constructor
 * is a CapturedTypeConstructor.
 */
package app.typeutil

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor

object FlexibleTypeCheck : Lambda<Boolean>(1), ValueCallback<UnwrappedType, Boolean> {

    override operator fun invoke(type: UnwrappedType): Boolean = type.constructor is CapturedTypeConstructor
}
