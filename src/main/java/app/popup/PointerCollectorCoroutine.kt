package app.popup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions.AuthRepository
import app.close.fragment.Rect2
import app.dispatch2.LambdaDispatcher

class PointerCollectorCoroutine(
    private val pointerScope: Rect2,
    private val offsetState: MutableState<Offset>
) : suspend (PointerInputScope) -> Unit {

    /**
     * Runs the gesture detection on the pointer input scope, handing events
     * to a handler bound to the given bounds and offset state.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // A new handler is built on every invocation, bound to the same bounds and offset state,
        // so each pointer input scope gets its own.
        val handler = LambdaDispatcher(pointerScope, 3, offsetState)
        val authRepo: AuthRepository = AuthRepository
        authRepo.detectGestures(scope, handler)
    }
}
