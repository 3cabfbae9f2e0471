package com.garnoro.close.ui.library

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.ui2.ViewPagerBase

class CloseVerticalViewPager(ctx: Context, attrs: AttributeSet): ViewPagerBase(ctx, attrs) {

    /**
     * ViewPager may throw an IllegalArgumentException here; the event is then not intercepted.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // This only guards interception; onTouchEvent is left as it is.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the gesture with the child view instead of letting the pager
            // claim it.
            false
        }
    }

}
