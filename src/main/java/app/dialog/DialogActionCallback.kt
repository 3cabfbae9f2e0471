/*
 * Runs the action that a confirmation dialog's positive button confirms. kind chooses the action,
 * and target must be the fragment class that kind expects, or the cast fails at click time. The
 * filter save and the selfie removal launch in the view model's scope, and logout launches in the
 * fragment's lifecycle scope, so each one outlives the click and stops when its scope ends. The
 * which argument is ignored, so any button given this listener triggers the action.
 */
package app.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.event.list.EventFilter
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment
import nu.veldezo.shared.data.network.Status
import app.event.DrawableIcons
import util.apiCall

/**
 * The positive button of the confirmation dialogs; kind picks the confirmed action and target is
 * the fragment that showed the dialog:
 * 2 clears the stored event filter, 4 and 8 log out, 5 and 9 disconnect the start number, 6 resets
 * the ranking filter selections and 7 removes the selfie.
 */
class DialogActionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                val fragment = target as EventFilterBottomSheetFragment
                // ViewModelProvider on the fragment returns the view model already kept for that
                // fragment, so the save reaches the same filter the sheet shows.
                val viewModel = ViewModelProvider(fragment)[EventFilterViewModel::class.java]
                // The single stored filter row is replaced by one with nothing selected.
                val cleared = EventFilter()
                // Launching in viewModelScope lets the save continue after the dialog closes, but
                // it stops if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.eventFilterRepository.save(cleared)
                }
            }

            4, 8 -> {
                val fragment = target as Fragment
                // The activity is read before the coroutine suspends, because a detached fragment
                // would later report null.
                val activity = fragment.activity
                // The session is ended on the server and locally; the main screen then reloads
                // as signed out (the light refresh clears the stored profile), and the event's
                // notification settings become a signed-out user's again, from which the settings
                // list builds its signed-out rows (as when the settings open).
                fragment.lifecycleScope.launch {
                    // Logout comes first, before the refresh and the permission update. When the
                    // host is not MainActivity, those two later steps are skipped without error.
                    AuthManager.logout(true)
                    (activity as? MainActivity)?.viewModel?.refreshData(true)
                    (activity as? MainActivity)?.let { it.viewModel.update(permission.NotificationPermissionState(it)) }
                }
            }

            5, 9 -> {
                val fragment = target as Fragment
                // Both kinds share one action on the fragment's own view model instance.
                ViewModelProvider(fragment)[ProfileStartNumberViewModel::class.java].disconnectStartNumber()
            }

            6 -> {
                // Clears every selection of the filter screen in place.
                (target as RankingFilterFragment).resetSelections()
            }

            7 -> {
                val fragment = target as SelfieActionBottomSheetFragment
                val viewModel = fragment.viewModel
                // The selfie id from the sheet's arguments and the current event id together
                // identify what the delete request removes.
                val selfieId = fragment.args.value.selfieId
                viewModel.viewModelScope.launch {
                    // Loading is shown from before the request until apiCall returns.
                    viewModel.startLoading()
                    val result = apiCall {
                        viewModel.selfieRepository.selfieApi.deleteSelfie(selfieId, DrawableIcons.getEventId())
                    }
                    viewModel.stopLoading()
                    // The sheet closes only once the selfie is gone; a failed removal keeps it open.
                    if (result.status == Status.SUCCESS && fragment.isAdded) {
                        (fragment as DialogFragment).dismissAllowingStateLoss()
                    }
                }
            }

            else -> throw IllegalArgumentException("DialogActionCallback($kind) has no action")
        }
    }
}
