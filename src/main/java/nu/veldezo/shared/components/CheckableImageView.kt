/*
 * Image view implementing Checkable, where each click flips the checked flag. setChecked notifies
 * an optional listener and refreshes the drawable state. onCreateDrawableState then adds
 * state_checked while the view is checked, so state-list drawables and tints can show a checked
 * look.
 */
package nu.veldezo.shared.components

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.functions.Function2

class CheckableImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs), Checkable {

    private var checked = false
    /**
     * Called with this view and the new value, only when the value actually changes.
     */
    private var onCheckedChangedListener: Function2<CheckableImageView, Boolean, Unit>? = null


    init {
        setOnClickListener {
            setChecked(!isChecked)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so the checked state fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun setChecked(value: Boolean) {
        // Setting the current value again does nothing, so neither the listener nor a drawable
        // refresh runs.
        if (checked != value) {
            checked = value
            onCheckedChangedListener?.invoke(this, value)
            refreshDrawableState()
        }
    }

    fun setOnCheckedChangedListener(listener: Function2<CheckableImageView, Boolean, Unit>) {
        onCheckedChangedListener = listener
    }

    override fun toggle() {
        // Assigning isChecked calls setChecked, so toggle also notifies the listener.
        isChecked = !checked
    }

    override fun isChecked(): Boolean = checked

    companion object {
        @JvmField val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
