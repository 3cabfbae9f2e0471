/*
 * Maps a clicked list position to a SettingsButtonAction on the adapter, choosing how to look it
 * up by the index fixed at construction.
 */
package app.settings

import app.event.list.Button2
import app.event.list.ValueButton
import nu.veldezo.event_core.data.model.SettingsButtonAction

class SettingsItemClickHandler(
    private val viewModel: SettingsAdapter,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Index 0 only checks that the value is an Int and always sends IMAGE.
            0 -> {
                value as Int
                viewModel.onButtonClick(SettingsButtonAction.IMAGE)
            }
            1 -> {
                val value = value as Int
                val item = viewModel.getItem(value) as Button2
                viewModel.onButtonClick(item.action)
            }
            else -> {
                // Any other index expects a ValueButton at that position.
                val value = value as Int
                val item = viewModel.getItem(value) as ValueButton
                viewModel.onButtonClick(item.action)
            }
        }
    }
}
