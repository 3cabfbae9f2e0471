package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape with the corner size as plain dp, for the Java composables (Dp is a value
 * class, so RoundedCornerShape(Dp) can't be called from Java).
 */
object RoundedCornerShapes {

    /** Every corner rounded by [size] dp. */
    @JvmStatic
    fun roundedCorners(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
