/*
 * Decides what each image page button does from the current selection. With no image chosen, the
 * primary button opens the source dialog and the secondary one skips. With an image chosen, the
 * primary button uploads it and proceeds, and the secondary one reopens the dialog.
 */
package profilesetup

import android.app.Dialog
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.setup.loadProfileImage
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Buttons of the profile image page: kind 0 is the add / confirm button, any other kind the skip /
 * change button.
 */
class ProfileSetupImageClickListener(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        // Read at click time, so a selection made after the listener was set is seen.
        val selection = viewModel.selection.value
        val isLastPage = fragment.pageArgument as Boolean
        when (kind) {
            0 -> if (selection.isNullOrEmpty()) {
                // Nothing chosen yet: ask for the photo source.
                (fragment.imageHandler as Dialog).show()
            } else {
                // Uploads the chosen image, then moves on to the next setup page.
                viewModel.viewModelScope.launch {
                    loadProfileImage(viewModel, Uri.parse(selection))
                    // Runs only after the upload suspend call returns, so proceeding waits for the
                    // image load.
                    fragment.activityViewModel.proceed(isLastPage)
                }
            }
            else -> if (selection.isNullOrEmpty()) {
                // Skips the image and moves on.
                fragment.activityViewModel.proceed(isLastPage)
            } else {
                // Changes the chosen image.
                (fragment.imageHandler as Dialog).show()
            }
        }
    }
}
