/*
 * Suspend block that, each time it is invoked, builds a new ImageMetaSaveCallback from service,
 * imageKey and the caller's callback and passes it the stored data, so one instance can be run
 * again with the same inputs.
 */
package repository

import app.chat.sync.ImageMetaSaveCallback
import app.chat.sync.ImageService
import com.garnoro.close.model.transfer.ImageData
import image.ImageKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores downloaded image [data] as the image of [imageKey] (the file and its metadata, see
 * ImageMetaSaveCallback) and hands the metadata to [callback] on the main thread.
 */
class ImageLoadCoroutine(
    private val service: ImageService,
    private val imageKey: ImageKey,
    private val data: ImageData,
    private val callback: (Any?) -> Any?,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ImageMetaSaveCallback(20, service, imageKey, callback).invoke(data)
    }
}
