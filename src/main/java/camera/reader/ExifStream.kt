package camera.reader

import java.io.InputStream

/** The bytes of a JPEG image, to be read for its Exif data. */
class ExifStream(val input: InputStream)
