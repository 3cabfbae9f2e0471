package nu.veldezo.sportid.password.change

import android.content.res.Resources

/**
 * The view model's field errors are string resource ids; null means no error, which clears the
 * field's error.
 */
internal fun Int?.resolve(resources: Resources): String? = this?.let { resources.getString(it) }
