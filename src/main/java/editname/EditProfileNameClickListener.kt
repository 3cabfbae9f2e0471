/*
 * One listener class serves both buttons, and kind picks the action.
 */
package editname

import android.view.View
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

/**
 * Button clicks of the edit-name screen: kind 0 is the back button, which leaves the screen; any
 * other kind is the save button, which saves the profile.
 */
class EditProfileNameClickListener(
    private val fragment: SettingsEditProfileNameFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 0 means back; every other kind, not just 1, saves.
        when (kind) {
            // navigateUp returns to the previous destination in the fragment's navigation graph.
            0 -> fragment.findNavController().navigateUp()
            else -> fragment.viewModel.saveProfile()
        }
    }
}
