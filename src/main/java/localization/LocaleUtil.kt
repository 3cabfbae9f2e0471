/*
 * Returns the app name that Utility.getAppName reads from the given context.
 */
package localization

import android.content.Context
import com.facebook.internal.Utility

/** The app name that the suggested-events model is keyed by. */
object LocaleUtil {
    @JvmStatic
    fun getLocaleString(context: Context): String = Utility.getAppName(context)
}
