package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.telemetry.ViewVisibility
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding made by binder, kept while the view lives. */
fun <T : ViewBinding> Fragment.rememberBinding(binder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, binder, null)

/** As above; onRelease gets the binding when the view is destroyed, before it is dropped. */
fun <T : ViewBinding> Fragment.rememberBinding(binder: (View) -> T, onRelease: (T) -> Unit): ReadOnlyProperty<Fragment, T> =
    ViewVisibility.viewBinding(this, binder, onRelease)
