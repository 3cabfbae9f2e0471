package state

import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import results.Success

/** Reads image load states. */
object ImageStates {
    /** The loaded image as a Success, or null while loading, empty or failed. */
    fun toResult(state: AsyncImagePainter.State): Any? = when (state) {
        is AsyncImagePainter.State.Success -> Success(state.result.drawable.toBitmap().asImageBitmap())
        else -> null
    }
}
