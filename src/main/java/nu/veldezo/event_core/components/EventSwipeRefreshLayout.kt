/*
 * Pull-to-refresh layout that, when an event is known, gives the spinner the event's primary
 * colour as its only colour, so it does not cycle through several colours.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.event.DrawableIcons

/**
 * Pull-to-refresh layout whose spinner is drawn in the event's primary colour.
 */
class EventSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    init {
        if (DrawableIcons.hasEvent()) {
            setColorSchemeColors(DrawableIcons.getPrimaryColor())
        }
    }
}
