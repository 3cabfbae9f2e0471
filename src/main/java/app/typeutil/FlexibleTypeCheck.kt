package app.typeutil

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.o1_2
import markers.TypeMarker

object FlexibleTypeCheck : Lambda<Boolean>(1), ValueCallback<o1_2, Boolean> {

    /**
     * True only when z0() of the type returns a TypeMarker.
     */
    override operator fun invoke(type: o1_2): Boolean = type.z0() is TypeMarker
}
