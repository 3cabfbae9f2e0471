/*
 * Rotates a loaded pager image to match the orientation stored with its file. When the image
 * loader reports success, onSuccess raises the zoom limit and reads orientation metadata from the
 * file in the shared file reference. It then sets the view's orientation in degrees. JPEG EXIF
 * data is read first; when the file yields no JPEG EXIF block, the orientation column from a
 * content resolver query is used instead. Any read failure is logged and leaves the image at 0
 * degrees, and load failures are logged while the other callbacks do nothing.
 */
package app.chat2

import app.file.FileSource
import com.github.piasy.biv.loader.ImageLoader
import com.garnoro.close.utils.LogForCrashlyticsException
import databinding.ItemImageViewerBinding
import kotlin.jvm.internal.Ref
import logging.LogUtils
import org.apache.commons.imaging.ImageReadException
import org.apache.commons.imaging.Imaging
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata
import org.apache.commons.imaging.formats.tiff.constants.TiffTagConstants
import java.io.File
import java.io.IOException

/**
 * fileRef is shared with the adapter, which fills it before registering this callback; onSuccess
 * reads it instead of its own file parameter.
 */
internal class ExifOrientationCallback(
    private val binding: ItemImageViewerBinding,
    private val adapter: ImagePagerAdapter,
    private val fileRef: Ref.ObjectRef<File?>,
) : ImageLoader.Callback {

    // --- OVERRIDDEN METHODS ---

    override fun onCacheHit(imageType: Int, image: File?) = Unit

    override fun onCacheMiss(imageType: Int, image: File?) = Unit

    override fun onFail(error: Exception?) {
        if (error != null) {
            LogUtils.e(err = error)
        } else {
            // A null error still produces a logged exception, so failures that come without a
            // cause are recorded too.
            LogUtils.e(LogForCrashlyticsException("Image failed to load", null))
        }
    }

    override fun onFinish() = Unit

    override fun onProgress(progress: Int) = Unit

    override fun onStart() = Unit

    override fun onSuccess(file: File?) {
        // Without the subsampling view there is nothing to rotate, so the callback returns early.
        val ssiv = binding.image.ssiv ?: return
        ssiv.maxScale = 10f
        val context = adapter.context
        val imageSource = FileSource(context, fileRef.element)
        val degrees = try {
            val metadata = imageSource.openStream().use { stream ->
                Imaging.getMetadata(stream, (imageSource.file as File).name)
            }
            val file2 = (metadata as? JpegImageMetadata)?.exif

            var i: Int
            // check image has EXIF metadata
            if (file2 != null) {
                // check have orientation field
                val tiffField = file2.findField(TiffTagConstants.TIFF_TAG_ORIENTATION)
                if (tiffField != null) {
                    // A present tag gives the raw EXIF code, e.g. 6, which becomes 90 below; a
                    // missing tag counts as 0, which means no rotation.
                    i = tiffField.intValue
                } else {
                    i = 0
                }
            } else {
                // use content resolver as fallback
                i = context!!.contentResolver.query(
                    imageSource.uri as android.net.Uri,
                    arrayOf("orientation"),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor.getInt(0)
                    } else {
                        0
                    }
                } ?: 0
            }
            // Codes 3, 6 and 8 rotate, to 180, 90 and 270 degrees; mirrored codes show as
            // 0.
            when (i) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        } catch (e: ImageReadException) {
            LogUtils.e(err = e)
            0
        } catch (e: IOException) {
            LogUtils.e(err = e)
            0
        } catch (th: Throwable) {
            // The final catch turns anything else thrown above, including a failed cast of the
            // source file or uri, into 0 degrees so the image still shows.
            LogUtils.e(th)
            0
        }
        ssiv.orientation = degrees
    }

}
