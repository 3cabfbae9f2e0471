/*
 * Image button that, once an event is known, tints its icon with the event's primary colour state
 * list. The init block runs after the XML attributes are applied, so it overrides a tint set in
 * the layout.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.event.DrawableIcons

/**
 * Icon button (back, close, filter, search...) whose icon is tinted in the event's primary colour.
 */
class EventActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        if (DrawableIcons.hasEvent()) {
            imageTintList = DrawableIcons.getPrimaryColorStateList()
        }
    }
}
