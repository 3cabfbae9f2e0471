/*
 * Shared input field recoloured, when an event is known, with the event colour for both highlight
 * and icon tint, rather than the primary colour that the buttons use.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import app.event.DrawableIcons
import nu.veldezo.shared.components.VeldezoInput

/**
 * Input field in the event's colours: the shared input with the event colour as highlight and
 * icon tint.
 */
class EventInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VeldezoInput(context, attrs, defStyleAttr) {

    init {
        if (DrawableIcons.hasEvent()) {
            setHighlightColor(DrawableIcons.getEventColor())
            setIconTint(DrawableIcons.getEventColorStateList())
        }
    }
}
