/*
 * Borderless Material button that colours its text with the event's primary colour state list when
 * an event is known; without one, the style's text colour stays. The init block runs after the XML
 * attributes, so it overrides a layout textColor.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import app.event.DrawableIcons
import com.google.android.material.R as MaterialR
import com.google.android.material.button.MaterialButton

/**
 * Borderless text button whose text is in the event's primary colour.
 */
class EventActionTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.borderlessButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        if (DrawableIcons.hasEvent()) {
            setTextColor(DrawableIcons.getPrimaryColorStateList())
        }
    }
}
