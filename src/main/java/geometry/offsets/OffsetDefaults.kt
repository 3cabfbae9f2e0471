package geometry.offsets

import androidx.compose.ui.graphics.Color

/** The colour OffsetPlusLambda lays over the colours it is given. */
object OffsetDefaults {
    /** Black at 12% opacity, the usual overlay for a pressed or dimmed surface. */
    val base: Color = Color(0x1F000000)
}
