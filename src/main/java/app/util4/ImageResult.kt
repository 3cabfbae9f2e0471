/*
 * Factory functions that build CameraX processing packets, either from encoded bytes or from a
 * live ImageProxy; each forwards its fields to Packet.of in the same order.
 */
package app.util4

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.processing.Packet

/** An encoded image packet: JPEG [data] of the given [format] with its Exif and geometry. */
fun ImageResult(
    data: ByteArray,
    exif: Exif,
    format: Int,
    size: Size,
    cropRect: Rect,
    rotationDegrees: Int,
    sensorToBufferTransform: Matrix,
    captureResult: CameraCaptureResult
): Packet<ByteArray> = Packet.of(data, exif, format, size, cropRect, rotationDegrees, sensorToBufferTransform, captureResult)

/**
 * A camera image packet; [format] must be the image's own format, which the packet reads from
 * [image].
 */
fun ImageResult(
    image: ImageProxy,
    exif: Exif?,
    format: Int,
    size: Size,
    cropRect: Rect,
    rotationDegrees: Int,
    sensorToBufferTransform: Matrix,
    captureResult: CameraCaptureResult
): Packet<ImageProxy> {
    // Checked here because the ImageProxy overload of Packet.of takes no format, so the caller's
    // value would otherwise be dropped; a mismatch throws IllegalArgumentException that names both
    // formats.
    require(format == image.format) { "Format $format does not match the image format ${image.format}" }
    return Packet.of(image, exif, size, cropRect, rotationDegrees, sensorToBufferTransform, captureResult)
}
