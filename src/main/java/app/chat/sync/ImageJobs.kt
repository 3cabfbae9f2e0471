/*
 * Holds the suspend bodies ImageService launches and the callbacks it passes. Downloads and file
 * writes run on Dispatchers.IO, and every result or failure is handed to its callback on
 * Dispatchers.Main. CheckFileJob reuses a stored file before fetching; ImageDownloadJobHolder
 * fetches several keys in sequence by turning fetchImage's callback pair into one suspended
 * result; ImageMetaSaveCallback writes a downloaded image to disk and records it.
 */
package app.chat.sync

import app.chat.model.ImageMeta
import app.chat.model.PublicImage
import com.garnoro.close.model.transfer.ImageData
import image.ImageKey
import java.io.File
import java.net.URL
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

// The background jobs and callbacks ImageService runs to find, download and store images.

/**
 * Downloads a public image from its URL and hands the bytes, with the size and format the image
 * entry gives, to [onResult] on the main thread; a failed download goes to [onFailure].
 */
class ImageDownloadJob(
    private val image: PublicImage,
    private val onResult: (Any?) -> Any?,
    private val onFailure: (Any?) -> Any?,
    private val completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = try {
            // The whole body is read into memory on the IO dispatcher.
            withContext(Dispatchers.IO) { URL(image.url).readBytes() }
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled job ends quietly instead of reporting a
            // download failure.
            if (e is kotlinx.coroutines.CancellationException) throw e
            withContext(Dispatchers.Main) { onFailure(e) }
            return
        }
        // Width, height and format come from the PublicImage entry, not from the downloaded bytes.
        val data = ImageData(image.width, image.height, image.format, bytes)
        withContext(Dispatchers.Main) { onResult(data) }
    }
}

/**
 * Requests a public image by its key from the image API, for entries that have no URL; the answer
 * goes to [callback] (see ImageLoadCallback).
 */
class LoadImageJob(
    private val service: ImageService,
    private val imageKey: ImageKey,
    private val callback: (Any?) -> Any?,
    private val completion: Continuation<Unit>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // Success and error both go to the same callback, so it must tell image data from an
            // error itself.
            service.imageApiFacade.getImageData(imageKey, { data -> callback(data) }, { error -> callback(error) })
        }
    }
}

/**
 * Hands the stored image of [imageKey] to [callback] when its file is still there; otherwise the
 * image is fetched again (see ImageService.fetchImage) and the callbacks get that result.
 */
class CheckFileJob(
    private val imageKey: ImageKey,
    private val service: ImageService,
    private val publicImages: List<PublicImage>?,
    private val completion: Continuation<Unit>?,
    private val callback: (Any?) -> Any?,
    private val errorCallback: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val imageMeta = service.imageMetaDao.getImageMeta(imageKey)
        // A metadata row whose file was removed or cannot be read counts as missing, and the image
        // is fetched again.
        if (imageMeta != null && File(imageMeta.imagePath).let { it.exists() && it.canRead() }) {
            withContext(Dispatchers.Main) { callback(imageMeta) }
        } else {
            service.fetchImage(imageKey, publicImages, callback, errorCallback)
        }
    }
}

/**
 * Fetches every image of [imageKeys] one after the other and hands the stored metadata, in key
 * order, to [successCallback]; the first failure goes to [failureCallback] and ends the job.
 */
class ImageDownloadJobHolder(
    private val imageKeys: List<ImageKey>,
    private val service: ImageService,
    private val successCallback: (Any?) -> Any?,
    private val publicImages: List<PublicImage>?,
    private val failureCallback: (Any?) -> Any?,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val metas = ArrayList<ImageMeta>()
        for (imageKey in imageKeys) {
            // Reset for each key, so a failure reported for one key cannot leak into the next.
            var failure: Any? = null
            val meta = withContext(Dispatchers.Main) {
                // Turns fetchImage's two callbacks into one suspended result: success resumes with
                // the metadata, failure records the error and resumes with null.
                suspendCoroutine<ImageMeta?> { continuation ->
                    service.fetchImage(imageKey, publicImages, { result ->
                        continuation.resume(result as ImageMeta?)
                    }, { error ->
                        failure = error
                        continuation.resume(null)
                    })
                }
            }
            // With keys a, b and c where b fails, a's metadata is dropped, failureCallback gets
            // b's error and c is never fetched.
            if (meta == null) {
                withContext(Dispatchers.Main) { failureCallback(failure) }
                return
            }
            metas.add(meta)
        }
        // Reached only when every key succeeded; the list holds one entry per key in key order.
        withContext(Dispatchers.Main) { successCallback(metas) }
    }
}

/**
 * Success callback of a private image request: data is handed on to [onImage]; a response
 * without data stores nothing and is only logged.
 */
class ImageDataCallback(private val onImage: (Any?) -> Any?) : (ImageData?) -> Unit {

    override fun invoke(data: ImageData?) {
        if (data == null) {
            Logger2.instance.warn("Image request returned no image data")
            return
        }
        onImage(data)
    }
}

/**
 * Writes downloaded image data to the app's image folder as the file of [imageKey], stores its
 * metadata and hands the metadata to [callback] on the main thread. [kind] 20 is the only kind
 * ImageService sends.
 */
class ImageMetaSaveCallback(
    private val kind: Int,
    private val service: ImageService,
    private val imageKey: ImageKey,
    private val callback: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        // The data must be ImageData; anything else throws here, before any file is written.
        val imageData = data as ImageData
        // invoke returns at once; writing, saving the metadata and the callback all happen later
        // on this launched coroutine.
        kotlinx.coroutines.GlobalScope.launch(Dispatchers.IO) {
            val folder = File(service.application.filesDir, "images").apply { mkdirs() }
            // Separators in the key string are replaced so it makes one file name; "a/b" becomes
            // "a_b".
            val file = File(folder, converter.ImageKeyConverter.keyToString(imageKey).replace(File.separatorChar, '_'))
            file.writeBytes(imageData.imageData)
            // The Date records when the file was stored.
            val imageMeta = ImageMeta(imageKey, imageData.width, imageData.height, imageData.format, file.absolutePath, Date())
            service.imageMetaDao.saveImageMeta(imageMeta)
            withContext(Dispatchers.Main) { callback(imageMeta) }
        }
        return Unit
    }
}

/** Success callback of the background image fetches: the image is stored, nothing waits for it. */
object FinishedState : (Any?) -> Unit {
    override fun invoke(imageMeta: Any?) {
        // Anything other than an ImageMeta is logged with a null key.
        Logger2.instance.debug("Image stored: %s", (imageMeta as? ImageMeta)?.imageKey)
    }
}

/** Failure callback of the background image fetches: the failure is logged and nothing retries. */
object ButtonActionSwitchMap : (Any?) -> Unit {
    override fun invoke(failure: Any?) {
        Logger2.instance.warn("Image fetch failed: %s", failure)
    }
}
