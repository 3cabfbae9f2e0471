package geometry.offsets

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import r2.v_2

object OffsetPlusLambda : Lambda<v_2>(1), ValueCallback<v_2, v_2> {

    override operator fun invoke(value: v_2): v_2 {
        // Combines OffsetDefaults.base with the packed value of the given offset.
        val result = androidx.compose.ui.graphics.a.m(OffsetDefaults.base, value.a_2)
        return v_2(result)
    }

}
