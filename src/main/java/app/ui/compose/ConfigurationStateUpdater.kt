/*
 * Stores an incoming value into the captured MutableState, reading it differently by mode: mode 0
 * takes a ToggleValue's alternate or plain value, mode 1 stores a nullable list and skips a
 * missing state, and other modes store a copy of a Configuration.
 */
package app.ui.compose

import android.content.res.Configuration
import app.ui.state.ToggleValue
import androidx.compose.runtime.MutableState

class ConfigurationStateUpdater(val configurationState: MutableState<Any?>?, val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val phase = value as ToggleValue
                configurationState!!.value = if (phase.useAlternate) phase.alternate else phase.value
            }
            1 -> {
                val list = value as List<*>?
                if (configurationState != null) {
                    configurationState.value = list
                }
            }
            else -> {
                // The copy keeps later edits to the passed Configuration out of the stored state.
                val configuration = Configuration(value as Configuration)
                configurationState!!.value = configuration
            }
        }
    }
}
