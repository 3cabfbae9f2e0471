/*
 * Wraps one ImageVector.Builder so that Java code can build icons from plain Float, Long and Int
 * arguments. The constructor turns these into Dp, Color and BlendMode values. The static addPath
 * adds filled paths to the wrapped builder, and build returns the vector made from them.
 */
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder for the Java code that builds icons by hand: sizes in plain dp, the tint as
 * a packed Long (Dp and Color are value classes, so the real constructor can't be called from
 * Java). A set bit of [defaults] leaves the parameter at that position to ImageVector.Builder's
 * default (bit 5 tintColor, bit 6 tintBlendMode, bit 7 autoMirror).
 */
class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    /**
     * Example: defaults 96 sets bits 5 and 6, so the tint becomes Color.Unspecified and the blend
     * SrcIn whatever was passed, while autoMirror keeps its argument. Without bit 6, only the Int
     * equal to SrcIn's hash code picks SrcIn, and every other value gives SrcOver.
     */
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (defaults and 64 != 0 || tintBlendMode == BlendMode.SrcIn.hashCode()) BlendMode.SrcIn else BlendMode.SrcOver,
        autoMirror = if (defaults and 128 != 0) false else autoMirror,
    )

    /** The vector of the paths added so far. */
    fun build(): ImageVector = builder.build()

    companion object {

        /** Adds a path of [pathData] filled with [fill] to [builder], with no stroke. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<PathNode>, fill: Brush?) {
            // No stroke or other path options are passed, so the builder's defaults apply.
            builder.builder.addPath(pathData = pathData, fill = fill)
        }
    }
}
