package colors

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.color.MaterialColors

/** The color the view's theme sets for the attribute; throws if the theme does not set it. */
fun themeColor(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)

/** A ColorStateList of this single color. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
