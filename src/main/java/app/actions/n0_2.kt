/*
 * Holds the owner, kind and callback until dispose runs, then removes that callback from the
 * holder's listeners. Nothing is checked earlier, so any other kind throws only at disposal.
 */
package app.actions

import app.ui.compose.TextLayoutHolder

/**
 * Undoes a registration when the effect that made it leaves the composition; kind 4 removes the
 * layout listener [callback] from the text layout holder [owner].
 */
class n0_2(private val owner: Any?, private val kind: Int, private val callback: Any?) :
    androidx.compose.runtime.DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            4 -> (owner as TextLayoutHolder).listeners.remove(callback)
            else -> throw IllegalArgumentException("n0_2($kind) has no registration to undo")
        }
    }
}
