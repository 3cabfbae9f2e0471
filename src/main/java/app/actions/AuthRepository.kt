/*
 * Forwards each press position, an Offset in pixels, to handler through detectTapGestures, which
 * suspends while scope's pointer input runs; the handler's result is ignored.
 */
package app.actions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer gesture detection for the popups. */
object AuthRepository {
    /** Hands the position of every press in scope to handler. */
    suspend fun detectGestures(scope: PointerInputScope, handler: (Any?) -> Any?) {
        scope.detectTapGestures(onPress = { position -> handler(position) })
    }
}
