/*
 * Filled Material button tinted with the event's primary colour, with a loading flag that disables
 * it and dims it to half opacity. Kotlin and Java callers reach the flag under three names, and
 * all of them write the same field.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import app.event.DrawableIcons
import com.google.android.material.R as MaterialR
import com.google.android.material.button.MaterialButton

/**
 * Filled button in the event's primary colour. While loading it is disabled and dimmed, so it
 * cannot be pressed twice.
 */
class EventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        if (DrawableIcons.hasEvent()) {
            backgroundTintList = DrawableIcons.getPrimaryColorStateList()
        }
    }

    var loading: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
            alpha = if (value) 0.5f else 1f
        }

    /** The same state as [loading], under the name the screens use. */
    var isLoading: Boolean
        get() = loading
        /**
         * Renamed on the JVM because the loading property's setter already compiles to
         * setLoading(boolean); applyLoading below is renamed for the same reason.
         */
        @JvmName("setLoadingState")
        set(value) {
            loading = value
        }

    @JvmName("applyLoading")
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Shows the button as disabled (dimmed) when [enabled] is false while keeping it enabled and
     * clickable, so its click listener can still react to taps in the disabled state.
     */
    fun setDisabledClickable(enabled: Boolean) {
        // Enabled and clickable stay true so taps reach the listener; only alpha shows the state,
        // 0.5 for false and 1 for true.
        isEnabled = true
        isClickable = true
        alpha = if (enabled) 1f else 0.5f
    }

    /** Tints the icon with a single colour in every state. */
    fun setIconTint(color: Int) {
        iconTint = ColorStateList.valueOf(color)
    }
}
