/*
 * Process-wide holder for the application context, plus helpers that depend on it. Setting
 * application fills both context fields. Every file helper goes through requireContext, which
 * throws IllegalStateException until application is set. collectPoints needs no context; it slices
 * a window of points around an index so segments can be joined into one line. The image helpers
 * put files under cacheDir/images, the folder whose URIs getFileUri builds.
 */
package appcontext

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import nu.veldezo.event_core.util.LocationUtils
import java.io.File

/**
 * Holds the application context for code that runs outside a component, and the file helpers that
 * need it. application must be set in Application.onCreate before any other member is used.
 */
object AppContextHolder {

    /** Points taken on each side of an index by [collectPoints]. */
    private const val POINT_WINDOW = 5

    var application: Application? = null
        set(value) {
            field = value
            // Both fields get the same application context, so Java callers see it under either
            // name; assigning null clears both.
            appContext = value?.applicationContext
            context = value?.applicationContext
        }

    @JvmField
    var appContext: Context? = null

    @JvmField
    var context: Context? = null

    private fun requireContext(): Context =
        context ?: throw IllegalStateException("AppContextHolder.application has not been set")

    /**
     * Up to [POINT_WINDOW] points before fromIndex (BACKWARD, ending at fromIndex) or after it
     * (FORWARD), both in list order so the two parts join into one line.
     */
    @JvmStatic
    fun <T> collectPoints(fromIndex: Int, points: List<T>, direction: LocationUtils.Direction): List<T> {
        if (points.isEmpty()) return emptyList()
        // Out-of-range indices are clamped, so fromIndex 50 in a 10-point list becomes 9 and a
        // negative index becomes 0.
        val index = fromIndex.coerceIn(0, points.size - 1)
        return when (direction) {
            // BACKWARD includes the index itself: index 7 returns points 2 to 7, six items, and
            // index 3 returns points 0 to 3.
            LocationUtils.Direction.BACKWARD -> points.subList(maxOf(0, index - POINT_WINDOW), index + 1).toList()
            // FORWARD excludes the index: index 7 of 20 points gives points 8 to 12. At the last
            // index it returns an empty list, since subList(size, size) is empty.
            LocationUtils.Direction.FORWARD -> points.subList(index + 1, minOf(points.size, index + 1 + POINT_WINDOW)).toList()
        }
    }

    /** A file in the cache "images" folder that the share sheet can read through the FileProvider. */
    @JvmStatic
    fun createShareImageFile(): File {
        val folder = File(requireContext().cacheDir, "images")
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        folder.mkdirs()
        // The name is fixed, so each share overwrites the previous image file.
        return File(folder, "share_result.png")
    }

    /** The authority must match the FileProvider declared with the ".fileprovider" suffix. */
    @JvmStatic
    fun getFileUri(file: File): Uri {
        val context = requireContext()
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }

    /** A new file for a saved image, in the same cache "images" folder the FileProvider serves. */
    @JvmStatic
    fun createImageFile(): File {
        val folder = File(requireContext().cacheDir, "images")
        folder.mkdirs()
        // The timestamp in the name keeps successive saved images from overwriting each other.
        return File(folder, "image_" + System.currentTimeMillis() + ".jpg")
    }

    /** The content URI of the file, as getFileUri gives it. */
    @JvmStatic
    fun getUriForFile(file: File): Uri = getFileUri(file)
}
