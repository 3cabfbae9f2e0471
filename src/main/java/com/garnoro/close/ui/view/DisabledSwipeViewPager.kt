/*
 * ViewPager that neither intercepts nor handles touch events, so the user cannot swipe between
 * pages; page changes must come from code.
 */
package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DisabledSwipeViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent) = false
    override fun onTouchEvent(event: MotionEvent) = false
}
