/*
 * Observes the profile and the selection to fill the avatar. The initials come from the profile
 * and are empty when there is none. The image is loaded by Glide from the selection string.
 */
package profilesetup

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Shows the avatar of the profile image page: kind 0 shows the profile's initials, any other kind
 * the chosen image.
 */
class ProfileSetupImageVisibility(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> binding.initials.text = (value as Profile?)?.getInitials() ?: ""
            else -> {
                val selection = value as String?
                if (selection.isNullOrEmpty()) {
                    // Clearing the drawable keeps an earlier image from staying on screen after
                    // the selection is emptied.
                    binding.image.setImageDrawable(null)
                } else {
                    Glide.with(binding.image).load(selection).into(binding.image)
                }
            }
        }
    }
}
