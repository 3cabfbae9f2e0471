package camera.exif

import android.graphics.Matrix
import android.graphics.RectF
import androidx.camera.core.impl.utils.TransformUtils

/** Rotation helpers for rebasing a captured image on its Exif orientation. */
object ExifOrientation {
    /** Whether [rotationDegrees] turns the image on its side (90 or 270). */
    @JvmStatic
    fun isSideways(rotationDegrees: Int): Boolean = TransformUtils.is90or270(rotationDegrees)

    /** The matrix mapping [source] onto [target] after turning it by [rotationDegrees], mirrored when [mirroring]. */
    @JvmStatic
    fun rectToRectMatrix(rotationDegrees: Int, source: RectF, target: RectF, mirroring: Boolean): Matrix =
        TransformUtils.getRectToRect(source, target, rotationDegrees, mirroring)
}
