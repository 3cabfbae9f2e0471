/*
 * Routes one request result: ImageData goes to onImage, any other non-null object to onError as it
 * is, and null becomes an ApiErrorException with GET_IMAGE_DATA_ERROR; the chosen handler's return
 * value is returned.
 */
package app.actions

import app.chat.sync.ImageService
import com.garnoro.close.model.transfer.ImageData
import dk.ApiErrorException
import i.ApiErrorCode
import image.ImageKey

/**
 * The answer of a request for a public image by key: image data goes to [onImage], anything else
 * (a failure, or no data) to [onError].
 */
class ImageLoadCallback(
    private val imageKey: ImageKey,
    private val service: ImageService,
    private val onImage: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? =
        if (result is ImageData) onImage(result) else onError(result ?: ApiErrorException(ApiErrorCode.GET_IMAGE_DATA_ERROR))
}
