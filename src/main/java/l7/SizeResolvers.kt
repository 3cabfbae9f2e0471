/*
 * Gives coil's ViewSizeResolver two alias names and the pre-draw listener type another, and adds
 * an extension property a that returns the resolver's view.
 */
package l7

import android.view.View
import android.view.ViewTreeObserver
import coil.size.ViewSizeResolver

/** coil's view size resolver under its shrunk names. */
typealias i_2 = ViewSizeResolver<*>
typealias e_2 = ViewSizeResolver<*>

/** The pre-draw listener a view size resolver waits with. */
typealias h_2 = ViewTreeObserver.OnPreDrawListener

/** The view whose size is resolved. */
val ViewSizeResolver<*>.a: View
    get() = view
