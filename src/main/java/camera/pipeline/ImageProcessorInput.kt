package camera.pipeline

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.ImageProxy

/** A captured [image] with the [settings] of the capture request that produced it. */
class ImageProcessorInput(val settings: CaptureSettings, val image: ImageProxy)

/** What a capture request asks of its output: the crop, the rotation and the sensor-to-buffer transform. */
class CaptureSettings(val cropRect: Rect, val rotationDegrees: Int, val sensorToBufferTransform: Matrix)
