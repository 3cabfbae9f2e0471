/*
 * Pairs each switch row of the settings screen with the string resource of its title, covering the
 * newsletter and update switches and the account's private setting.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * What a switch row in the settings turns on or off.
 */
enum class SettingsSwitchAction(
    /** The row's title. */
    @StringRes val titleRes: Int
) {
    NEWSLETTER(R.string.settings_newsletter),
    GENERAL_UPDATES(R.string.settings_general_updates),
    LIVE_TRACKING_UPDATES(R.string.settings_live_tracking_updates),
    PRIVATE_ACCOUNT(R.string.settings_private_account);
}
