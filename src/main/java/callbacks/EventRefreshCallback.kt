/*
 * Holds the activity strongly. Each invoke passes the event straight to setupBottomNav and does
 * nothing else.
 */
package callbacks

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Told the event once it has been reloaded from the server; rebuilds the activity's bottom menu
 * for it, so feature flags changed on the server show at once.
 */
class EventRefreshCallback(val activity: MainActivity) : (Event) -> Unit {
    override fun invoke(event: Event) {
        activity.setupBottomNav(event)
    }
}
