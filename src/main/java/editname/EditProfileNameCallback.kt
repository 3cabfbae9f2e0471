/*
 * One function class serves all five value streams of the settings name screen, and kind picks the
 * branch. It reads fragment.binding on every call rather than keeping it, so each call works on
 * whatever binding the fragment holds at that moment.
 */
package editname

import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

/**
 * Values of the edit-name screen, by kind: 0 the loading state (spinner shown and save disabled
 * while loading), 1 and 2 the stored first and second name shown in the two fields, 3 and 4 the
 * text typed into those fields, handed to the view model.
 */
class EditProfileNameCallback(
    private val fragment: SettingsEditProfileNameFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                // Comparing with true makes null, or any value that is not a Boolean, count as not
                // loading.
                val loading = value == true
                binding.progressBar.isVisible = loading
                binding.button.isEnabled = !loading
            }
            // The text is set only when it differs, so typing does not move the cursor back.
            1 -> if (binding.inputField.editText.text.toString() != value) {
                binding.inputField.editText.setText(value as String?)
            }
            2 -> if (binding.secondInputField.editText.text.toString() != value) {
                binding.secondInputField.editText.setText(value as String?)
            }
            // Trimming happens before the view model sees the text, so " Ann " arrives as "Ann"; a
            // null value stays null through the safe call. Kind 4 and any other unlisted kind fall
            // through to the last-name branch.
            3 -> fragment.viewModel.updateFirstName((value as String?)?.trim())
            else -> fragment.viewModel.mutableLastName.value = (value as String?)?.trim()
        }
    }
}
