/*
 * Mode 0 records each new TextLayoutResult in the holder, if one is present, before forwarding the
 * result to onState. Other modes add onState to the holder's listeners and return n0_2 built from
 * the holder, 4 and onState.
 */
package app.ui.compose

import androidx.compose.ui.text.TextLayoutResult
import app.actions.n0_2

class TextStateObserver(
    val stateHolder: TextLayoutHolder?,
    val onState: ((Any?) -> Unit)?,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any {
        when (mode) {
            0 -> {
                result as TextLayoutResult
                val state = stateHolder
                if (state != null) {
                    state.layoutResult.value = result
                }
                onState?.invoke(result)
                return Unit
            }
            else -> {
                val state = stateHolder!!
                state.listeners.add(onState)
                return n0_2(state, 4, onState)
            }
        }
    }
}
