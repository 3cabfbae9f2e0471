package attrs

import android.view.View
import com.google.android.material.color.MaterialColors

/** The color the view's theme sets for the attribute; throws if the theme does not set it. */
fun resolveThemeColor(attr: Int, view: View): Int = MaterialColors.getColor(view, attr)
