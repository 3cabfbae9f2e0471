package camera.exif

import androidx.camera.core.impl.utils.Exif
import camera.reader.ExifStream

/** CameraX's view of the Exif data of a captured image. */
typealias ExifData = Exif

/** The Exif data read from [stream]; throws IOException when the bytes can't be parsed. */
fun ExifData(stream: ExifStream): ExifData = Exif.createFromInputStream(stream.input)
