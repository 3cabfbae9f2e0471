// Stand-in for the Capturable library (dev.shreyaspatil:capturable, not served here), under the
// package the app imports it from: captures a composable's drawing as a bitmap.
package capture

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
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
 * Records what this composable draws into a [Picture] (as Capturable 2.x does), so that [controller]
 * can take pictures of it; the content is still drawn on screen as before.
 */
fun Modifier.capturable(controller: CaptureController): Modifier = composed {
    val picture = remember { Picture() }
    LaunchedEffect(controller, picture) {
        for (request in controller.requests) {
            try {
                val image = Bitmap.createBitmap(picture.width, picture.height, request.config)
                android.graphics.Canvas(image).drawPicture(picture)
                request.result.complete(image.asImageBitmap())
            } catch (e: CancellationException) {
                request.result.cancel(e)
                throw e
            } catch (e: Exception) {
                request.result.completeExceptionally(e)
            }
        }
    }
    drawWithContent {
        val pictureCanvas = Canvas(picture.beginRecording(size.width.toInt(), size.height.toInt()))
        draw(this, layoutDirection, pictureCanvas, size) { this@drawWithContent.drawContent() }
        picture.endRecording()
        drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
    }
}
