package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.telemetry.ViewVisibility
import kotlin.properties.ReadOnlyProperty
import shareresult.ShareResultMapper

/**
 * The fragment's view binding; cleanup runs on the binding when the view is destroyed, before the
 * binding is dropped.
 */
fun <T : ViewBinding> Fragment.viewBindingWithCleanup(bind: (View) -> T, cleanup: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind, cleanup)

/**
 * As above, with one of ShareResultMapper's binding cleanups; its result is not used.
 */
fun <T : ViewBinding> Fragment.viewBindingWithCleanup(bind: (View) -> T, cleanup: ShareResultMapper): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind) { binding -> cleanup(binding) }
