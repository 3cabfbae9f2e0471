package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.telemetry.ViewVisibility
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding, bound on first read after the view exists and dropped when the
 * view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind, null)

/**
 * As [viewBinding]; onDestroy gets the binding just before it is dropped, to clear adapters or
 * listeners that would otherwise keep the old view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroy: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind, onDestroy)
