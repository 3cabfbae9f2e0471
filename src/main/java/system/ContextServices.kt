package system

import android.content.Context
import androidx.annotation.StringRes

/**
 * The services of the screen's context that view models may use while the screen is shown:
 * themed resources that the application context does not resolve the same way.
 */
class ContextServices(val context: Context) {

    /** The text of [resId] in the screen's configuration. */
    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
