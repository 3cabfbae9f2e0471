/*
 * Adapts an Android path measure to the Compose PathMeasure interface. Compose paths are turned
 * into Android paths on the way in, and float pairs into Offsets on the way out. Position and
 * tangent reads share two scratch arrays, so one instance must not be used from two threads at
 * once.
 */
package paths

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath

/** Compose's path measuring over an Android [PathMeasure][android.graphics.PathMeasure]. */
class PathMeasurer(private val measure: android.graphics.PathMeasure) : androidx.compose.ui.graphics.PathMeasure {

    /**
     * Scratch buffers that every getPosTan call reuses, so no query allocates.
     */
    private val point = FloatArray(2)
    private val tangent = FloatArray(2)

    override val length: Float
        get() = measure.length

    override fun getSegment(startDistance: Float, stopDistance: Float, destination: Path, startWithMoveTo: Boolean): Boolean =
        measure.getSegment(startDistance, stopDistance, destination.asAndroidPath(), startWithMoveTo)

    override fun setPath(path: Path?, forceClosed: Boolean) {
        measure.setPath(path?.asAndroidPath(), forceClosed)
    }

    /** The point at [distance] along the path; unspecified when the path is empty. */
    override fun getPosition(distance: Float): Offset =
        if (measure.getPosTan(distance, point, tangent)) Offset(point[0], point[1]) else Offset.Unspecified

    /** The tangent at [distance] along the path; unspecified when the path is empty. */
    override fun getTangent(distance: Float): Offset =
        if (measure.getPosTan(distance, point, tangent)) Offset(tangent[0], tangent[1]) else Offset.Unspecified
}
