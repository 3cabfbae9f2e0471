/*
 * Gives a fragment a permission checker that is built on first use and asks the fragment's current
 * context on every check. The lazy holder uses no locking, so it is meant to be read from one
 * thread.
 */
package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Permission checks for one fragment, created on first use. */
fun Fragment.lazyPermissionUtils(): Lazy<PermissionUtils> =
    lazy(LazyThreadSafetyMode.NONE) { PermissionUtils(this) }

/**
 * Permission state of the fragment's context.
 */
class PermissionUtils(private val fragment: Fragment) {

    /**
     * Throws when the fragment is not attached, because the context comes from requireContext.
     */
    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
