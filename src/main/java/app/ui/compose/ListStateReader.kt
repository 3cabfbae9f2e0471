/*
 * Mode 0 returns the state's value as a nullable list (null without a state); other modes set the
 * state to true.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

class ListStateReader(val state: MutableState<Any?>?, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return state?.value as List<*>?
            else -> {
                state!!.value = true
                return Unit
            }
        }
    }
}
