/*
 * Collects the source's event flow into an ImageLoadBlock built with kind 1 and the calling scope.
 */
package app.progress

import kotlinx.coroutines.CoroutineScope
import ui.ImageBuffer

class ImageLoadLambda(private val source: ProgressSource) {
    suspend fun invoke(item: CoroutineScope) {
        (source.events as ImageBuffer).flow.collect(ImageLoadBlock(source, 1, item))
    }
}
