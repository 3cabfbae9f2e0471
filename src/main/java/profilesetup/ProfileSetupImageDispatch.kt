/*
 * Routes each derived value of the image page to its view through one function object whose kind
 * is fixed at construction. The value's type depends on the kind: a Boolean for 0, a string
 * resource id for 1 and 2, and a nullable resource id for 4. The else branch, reached by 3 and any
 * unlisted kind, sets the footer greeting from a Boolean. Every kind returns Unit.
 */
package profilesetup

import android.view.View
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Applies the profile image page's derived state: 0 whether an image is chosen, 1 the skip /
 * change label, 2 the add / confirm label, 3 whether the page can be left, 4 the description.
 */
class ProfileSetupImageDispatch(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val binding = fragment.binding
        when (kind) {
            // The chosen image replaces the initials.
            0 -> {
                val hasSelection = value as Boolean
                // INVISIBLE rather than GONE keeps both views' space, so the layout does not shift
                // when the selection changes.
                binding.image.visibility = if (hasSelection) View.VISIBLE else View.INVISIBLE
                binding.initials.visibility = if (hasSelection) View.INVISIBLE else View.VISIBLE
            }
            1 -> binding.secondaryButton.setText(value as Int)
            2 -> binding.primaryButton.setText(value as Int)
            // No description once an image is chosen.
            4 -> binding.description.text = if (value == null) null else fragment.getString(value as Int)
            else -> {
                // The greeting names the profile once an image is chosen.
                binding.footer.text = if (value as Boolean) {
                    fragment.getString(R.string.profile_setup_avatar_title_selected, fragment.viewModel.profileState.value?.name ?: "")
                } else {
                    fragment.getString(R.string.profile_setup_avatar_title)
                }
            }
        }
        return Unit
    }
}
