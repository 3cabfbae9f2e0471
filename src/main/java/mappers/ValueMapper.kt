/*
 * Implements one function type for several mappers and switches on kind at every call; an unknown
 * kind throws IllegalArgumentException.
 */
package mappers

import com.mylaps.eventapp.ljubljanamarathon.R
import timber.log.Timber

/**
 * One mapping function shared by several LiveData transformations; kind picks what the source
 * value is turned into.
 */
class ValueMapper(
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Example: kind 13 with null gives the skip label, and any chosen image gives the change
        // label. Kind 3 returns Unit, the value of the Timber call.
        return when (kind) {
            // timeline messages button: the chat screen could not be opened; the error is logged
            3 -> Timber.w("Could not open the channel messages: %s", value)
            // profile image page: whether an image has been chosen
            12 -> value != null
            // profile image page: label of the skip / change button
            13 -> if (value == null) R.string.profile_setup_avatar_skip else R.string.profile_setup_avatar_change
            // profile image page: the page can be left once a non-empty image is chosen
            14 -> !(value as String?).isNullOrEmpty()
            else -> throw IllegalArgumentException("Unknown mapper kind: $kind")
        }
    }
}
