// Stand-in for the Capturable library (dev.shreyaspatil:capturable, not served here), under the
// package the app imports it from: captures a composable's drawing as a bitmap.
package capture

import android.graphics.Bitmap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

/**
 * Takes pictures of the composable drawn with [capturable] and this controller: each
 * [captureAsync] is answered with the content as last drawn.
 */
class CaptureController {

    internal class Request(val config: Bitmap.Config, val result: CompletableDeferred<ImageBitmap>)

    /** Captures asked for and not yet taken; the capturable content answers them in order. */
    internal val requests = Channel<Request>(Channel.UNLIMITED)

    /**
     * Asks for a picture of the content in [config]; the result completes once the capturable
     * content has taken it, or fails with the error that stopped it.
     */
    fun captureAsync(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        requests.trySend(Request(config, result))
        return result
    }
}

/**
 * Records what this composable draws, so that [controller] can take pictures of it; the content is
 * still drawn on screen as before.
 */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val layer = rememberGraphicsLayer()
    LaunchedEffect(controller, layer) {
        for (request in controller.requests) {
            try {
                val image = layer.toImageBitmap().asAndroidBitmap()
                request.result.complete(image.copy(request.config, false).asImageBitmap())
            } catch (e: CancellationException) {
                request.result.cancel(e)
                throw e
            } catch (e: Exception) {
                request.result.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        layer.record { this@drawWithContent.drawContent() }
        drawLayer(layer)
    }
}
