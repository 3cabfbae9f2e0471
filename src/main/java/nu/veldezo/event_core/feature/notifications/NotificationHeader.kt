/*
 * Defines the two section headers of the notification list, each holding its title's string
 * resource.
 */
package nu.veldezo.event_core.feature.notifications

import androidx.annotation.StringRes
import com.mylaps.eventapp.ljubljanamarathon.R

enum class NotificationHeader(@param:StringRes val textRes: Int) {
    RECENT(R.string.notification_header_recent),
    EARLIER(R.string.notification_header_earlier)
}
