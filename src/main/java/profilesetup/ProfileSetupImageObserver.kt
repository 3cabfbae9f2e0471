/*
 * Observes the image page's event streams. A crop result's Uri becomes the selection as a string,
 * and any error value only brings up a short generic toast.
 */
package profilesetup

import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Observer of the profile image page's events: kind 0 takes a cropped image as the selection, any
 * other kind reports an error.
 */
class ProfileSetupImageObserver(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The Uri is stored as text; the click listener parses it back with Uri.parse.
            0 -> fragment.viewModel.selection.value = (value as Uri).toString()
            else -> Toast.makeText(fragment.requireContext(), R.string.error_message, Toast.LENGTH_SHORT).show()
        }
    }
}
