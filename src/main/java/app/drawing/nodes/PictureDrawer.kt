/*
 * A draw callback that records the content into an Android Picture and then paints that same
 * recording on screen, so one pass both displays and captures the content. It completes a
 * suspended caller's continuation with the picture. Later draws still record and paint, but they
 * resume nothing.
 */
package app.drawing.nodes

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Draws the content into [picture] (width x height pixels), shows the recorded picture on screen,
 * and then resumes [continuation] with the picture, once; a cancelled continuation is not resumed.
 */
class PictureDrawer(
    private val picture: Picture,
    private val width: Int,
    private val height: Int,
    private val continuation: CancellableContinuation<*>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // Wrapping the recording canvas as a Compose Canvas makes the content draw into the
        // picture instead of onto the screen.
        val pictureCanvas = Canvas(picture.beginRecording(width, height))
        scope.draw(scope, scope.layoutDirection, pictureCanvas, scope.size) {
            scope.drawContent()
        }
        // Recording has to end before the picture is painted or handed out.
        picture.endRecording()
        scope.drawIntoCanvas { canvas -> canvas.nativeCanvas.drawPicture(picture) }
        @Suppress("UNCHECKED_CAST")
        val waiting = continuation as CancellableContinuation<Picture>
        // isActive turns false after the first resume or after a cancellation, so resume runs at
        // most once and never hits the exception a second resume would throw.
        if (waiting.isActive) {
            waiting.resume(picture)
        }
    }
}
