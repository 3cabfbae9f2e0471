/*
 * Material bottom navigation bar that takes its default style from the theme's
 * bottomNavigationStyle attribute and reads two badge sizes from dimension resources when
 * constructed.
 */
package com.garnoro.close.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mylaps.eventapp.ljubljanamarathon.R

class BottomNavigationWithBadgeBar(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs, R.attr.bottomNavigationStyle) {

    private val badgeSize = context.resources.getDimension(R.dimen.chat_bottom_navigation_badge_size)
    private val badgeWithNumberSize =
        context.resources.getDimension(R.dimen.chat_bottom_navigation_badge_with_number_size)
}
