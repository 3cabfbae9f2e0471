/*
 * Frame holding an icon and an indeterminate spinner, both centred; the loading flag swaps which
 * one is visible and disables the button. Follow state and arbitrary icons both go through
 * showIcon, which sets the image and its tint together, so a tint set earlier with setTextColor or
 * setColor is replaced on the next state change. setProfileState always clears loading first,
 * which ends the spinner once the new state arrives.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.event.list.AddIcon
import app.event.list.FavouriteIcon
import app.event.list.TintedIcon
import nu.veldezo.event_core.data.model.Participant

/**
 * Round follow button: shows whether a participant is followed, or any tinted icon, and a spinner
 * while the follow state is being changed.
 */
class EventProfileStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val progressView = ProgressBar(context)

    init {
        // The icon is added before the spinner, so the spinner draws on top.
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressView.isIndeterminate = true
        progressView.visibility = View.GONE
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        isFocusable = true
    }

    /** Tints the icon with [color], as a text button would colour its label. */
    fun setTextColor(color: Int) {
        iconView.imageTintList = android.content.res.ColorStateList.valueOf(color)
    }

    /** Tints the icon with [color]; the replay cards colour it per participant. */
    fun setColor(color: Int) = setTextColor(color)

    /**
     * Followed participants show the filled favourite icon, others the add icon.
     */
    var isFollowed: Boolean = false
        set(value) {
            field = value
            // Selected mirrors followed, so state-list drawables on the button can follow the
            // follow state.
            isSelected = value
            showIcon(if (value) FavouriteIcon.FAVOURITE else AddIcon.ADD)
        }

    /**
     * While loading the icon gives way to the spinner and the button cannot be pressed.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            progressView.visibility = if (value) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the icon's size in the layout, so a wrap-content
            // button does not shrink while the spinner shows.
            iconView.visibility = if (value) View.INVISIBLE else View.VISIBLE
            isEnabled = !value
        }

    /**
     * Renamed on the JVM so it does not clash with the loading setter, which compiles to
     * setLoading(boolean).
     */
    @JvmName("applyLoading")
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /**
     * Shows the follow state of the participant.
     */
    fun setProfileState(participant: Participant) {
        loading = false
        isFollowed = participant.is_following
    }

    /**
     * Shows the given icon in its own tint.
     */
    fun setProfileState(icon: TintedIcon) {
        loading = false
        showIcon(icon)
    }

    private fun showIcon(icon: TintedIcon) {
        iconView.setImageResource(icon.iconRes)
        iconView.imageTintList = icon.colorStateList
    }
}
