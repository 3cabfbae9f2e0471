/*
 * ScrollView that starts with scrolling off; while off it never intercepts touches and rejects
 * ACTION_DOWN, so the rest of that gesture is not delivered to it.
 */
package com.garnoro.close.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

// ScrollView whose scrolling can be switched off with [scrollingEnabled]
class ImageSelectorScrollView(context: Context, attrs: AttributeSet) : ScrollView(context, attrs) {

    var scrollingEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent) = scrollingEnabled && super.onInterceptTouchEvent(ev)
    override fun onTouchEvent(ev: MotionEvent) = when (ev.action) {
        MotionEvent.ACTION_DOWN -> scrollingEnabled && super.onTouchEvent(ev)
        else -> super.onTouchEvent(ev)
    }
}
