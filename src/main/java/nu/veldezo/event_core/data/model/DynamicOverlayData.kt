/*
 * Base for overlays whose button label is a string resource; subclasses build the overlay View and
 * navigation target for a participant.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

@Keep
abstract class DynamicOverlayData(@StringRes val buttonTextRes: Int) {
    abstract fun getOverlayView(context: Context, participant: Participant): View
    abstract fun getNavDirections(participant: Participant): NavDirections
}
