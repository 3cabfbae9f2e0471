/*
 * Compound view that inflates its layout into itself and sends clicks on the inner button to
 * performClick until setOnClickListener replaces that routing.
 */
package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import databinding.ViewLoadingButtonBinding
import qb.DelayedRemoveRunnable

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs, DEFAULT_STYLE_RES) {

    @JvmField val binding = ViewLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val removeRunnable = DelayedRemoveRunnable(this, 20, context)

    /** Re-enables the inner button; posted after a click so a double tap cannot fire twice. */
    @JvmField val enableTask = Runnable { binding.button.isEnabled = true }

    fun setButtonEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
    }

    fun setButtonText(buttonText: String) {
        binding.button.text = buttonText
    }

    /**
     * Sets the listener on the inner button, replacing the init routing; clicks then pass the
     * inner button as the view, and a null listener leaves a handler that does nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener { view ->
            listener?.onClick(view)
        }
    }

    init {
        binding.button.setOnClickListener { performClick() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending post of removeRunnable so it cannot run after the view is detached.
        removeCallbacks(removeRunnable)
    }

    companion object {
        const val DEFAULT_STYLE_RES = 0

        /** The default style of the inner views (none: the theme's own). */
        const val DEFAULT_STYLE = DEFAULT_STYLE_RES
    }
}
