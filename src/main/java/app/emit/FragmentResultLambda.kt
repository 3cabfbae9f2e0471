/*
 * Handles a fragment result by kind; kind 4 copies a Long from the result bundle into the pin code
 * view model's input.
 */
package app.emit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel

/**
 * Fragment result listener of a screen; kind picks the screen. Kind 4 takes the participant id a
 * QR scan returned (extra_participant_id) into the pin code screen's input.
 */
class FragmentResultLambda(val kind: Int, val fragment: Fragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        when (kind) {
            4 -> {
                // The fragment's own view model instance: the same store hands back the same one.
                val viewModel = ViewModelProvider(fragment)[FollowPinCodeViewModel::class.java]
                // A result without the key leaves the input unchanged. The check matters because
                // getLong returns 0 for a missing key, and that 0 would overwrite the input.
                if (result.containsKey("extra_participant_id")) {
                    viewModel.pinCodeInput.value = result.getLong("extra_participant_id")
                }
            }
            else -> throw IllegalStateException("FragmentResultLambda($kind) has no case")
        }
    }
}
