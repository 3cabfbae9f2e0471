/*
 * Pads the layout for the left, right and bottom system bars and keeps the top at zero, so content
 * can draw under the status bar.
 */
package com.garnoro.close.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * CoordinatorLayout that pads itself for the system bars on the left, right and bottom but not at
 * the top, so its content can draw behind the status bar.
 */
class FitsSystemWindowsExceptTopCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // For example, with a 48 px navigation bar at the bottom and a 24 px status bar, the
        // padding becomes 0, 0, 0, 48.
        setPadding(
            insets.systemWindowInsetLeft,
            0,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        // The insets are passed back unconsumed, so dispatch goes on past this view.
        return insets
    }
}
