/*
 * Lists the three appearance choices, each pairing a label string resource with the
 * AppCompatDelegate night-mode constant it stands for.
 */
package nu.veldezo.event_core.data.model

import androidx.appcompat.app.AppCompatDelegate
import com.mylaps.eventapp.ljubljanamarathon.R

enum class AppAppearance(val nameRes: Int, val setting: Int) {
    SYSTEM(R.string.settings_appearance_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    DARK(R.string.settings_appearance_dark, AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT(R.string.settings_appearance_light, AppCompatDelegate.MODE_NIGHT_NO);
}
