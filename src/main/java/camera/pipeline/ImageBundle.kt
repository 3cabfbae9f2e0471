package camera.pipeline

import android.graphics.Bitmap
import androidx.camera.core.processing.Packet

/** A bitmap packet to be encoded as JPEG at [jpegQuality] (0 to 100). */
class ImageBundle(val packet: Packet<Bitmap>, val jpegQuality: Int)
