package app.util

import android.content.Context
import checks.Intrinsics

/**
 * This many metres as text in the user's distance unit, with at most [maxDecimals] decimals and
 * the unit's name when [withUnit] is set, e.g. 12500.0 gives "12.5 km".
 */
fun Double.toDisplayString(context: Context, withUnit: Boolean, maxDecimals: Int = 2): String =
    Intrinsics.formatDistance(this, context, withUnit, maxDecimals, 0)
