/*
 * Gives Java static access, through JvmStatic, to the same ViewBindings search under several
 * names, both untyped and typed.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child of a bound layout by id (the id comes first); null when no view has the id.
 * The typed forms cast the result to the type given at the call.
 */
object ViewLookup {

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    /**
     * The typed forms erase to the same JVM signature as their untyped twins, (int, View)
     * returning View, so JvmName gives them distinct names. The unchecked cast does not check T
     * here, so a wrong type fails only where the caller uses the result.
     */
    @JvmStatic
    @JvmName("findChildViewByIdTyped")
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById<View>(root, id) as T?

    @JvmStatic
    fun findChild(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    fun findViewByIdRecursive(id: Int, root: View): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    @JvmName("findViewByIdRecursiveTyped")
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewByIdRecursive(id: Int, root: View): T = ViewBindings.findChildViewById<View>(root, id) as T
}
