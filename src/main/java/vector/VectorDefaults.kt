package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor

/** Defaults of hand-built vector paths, for the Java code (PathFillType and Color are value classes). */
object VectorDefaults {

    /** The default fill type of a vector path (non-zero), as its Int value. */
    @JvmField
    val defaultFillType: Int = PathFillType.NonZero.hashCode()

    /** The solid black fill of Material icon paths. */
    @JvmField
    val blackFill: SolidColor = SolidColor(Color.Black)
}
