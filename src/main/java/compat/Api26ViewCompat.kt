/*
 * Holds a call that exists only from API 26, so callers check the SDK level first; @RequiresApi
 * lets lint flag calls that do not.
 */
package compat

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * View settings that need Android O (API 26).
 */
@RequiresApi(Build.VERSION_CODES.O)
object Api26ViewCompat {

    /**
     * Keeps autofill away from a code field: a filled-in six-digit code would not fit a field that
     * holds half of it.
     */
    fun configure(view: View) {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
    }
}
