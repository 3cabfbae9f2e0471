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
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onViewDestroyed: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind, onViewDestroyed)

/**
 * As [viewBinding] with an onDestroy callback whose result is not used (a shared callback object
 * that also serves as a mapping function elsewhere).
 */
@JvmName("viewBindingAnyResult")
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onViewDestroyed: Function1<T, Any?>): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, bind) { binding: T -> onViewDestroyed(binding); Unit }
