/*
 * Sets out plugin contracts for the three stages of an image load. Each is a composable that draws
 * for its stage and returns an ImagePlugin.
 */
package app.plugins

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import app.imageui.ImageOptions

/** Drawn while the image loads. */
interface LoadingStatePlugin : ImagePlugin {
    /**
     * executor is a composable taking an IntSize that the loading plugin may call.
     */
    @Composable
    fun compose(modifier: Modifier, imageOptions: ImageOptions, executor: @Composable (IntSize) -> Unit): ImagePlugin
}

/** Drawn once the image has loaded. */
interface SuccessStatePlugin : ImagePlugin {
    @Composable
    fun compose(modifier: Modifier, imageModel: Any?, imageOptions: ImageOptions?, imageBitmap: ImageBitmap?): ImagePlugin
}

/** Drawn when the image failed to load. */
interface FailureStatePlugin : ImagePlugin {
    /**
     * Both imageOptions and reason may be null, so implementations must handle a failure without a
     * cause.
     */
    @Composable
    fun compose(modifier: Modifier, imageOptions: ImageOptions?, reason: Throwable?): ImagePlugin
}
