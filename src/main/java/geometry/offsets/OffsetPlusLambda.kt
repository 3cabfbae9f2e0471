/*
 * Maps a colour to OffsetDefaults.base drawn over it with alpha compositing, and returns a new
 * Color built from the packed result.
 */
package geometry.offsets

import kotlin.jvm.functions.Function1 as ValueCallback
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Color as v_2
import androidx.compose.ui.graphics.compositeOver

object OffsetPlusLambda : Lambda<v_2>(1), ValueCallback<v_2, v_2> {

    override operator fun invoke(value: v_2): v_2 {
        val result = OffsetDefaults.base.compositeOver(value).value
        return v_2(result)
    }

}
