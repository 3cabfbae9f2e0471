package app.util

import android.app.Activity
import app.telemetry.ViewVisibility

/** The colour the activity's theme gives attribute attr. */
fun Activity.getThemeColor(attr: Int): Int = ViewVisibility.getThemeColor(this, attr)
