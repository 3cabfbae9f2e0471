/*
 * Several names for one lookup. Every function forwards to findChildViewById, so all of them
 * return the same view for the same id and root.
 */
package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view by id among the children of a binding's root, as generated view bindings do;
 * null when there is no such view.
 */
object ViewLookup {

    /**
     * The arguments are id first, then root, the reverse of ViewBindings.findChildViewById.
     */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(rootView, id)

    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun find(id: Int, rootView: View): View? = findChildViewById(id, rootView)

    @JvmStatic
    fun findViewByIdRecursive(id: Int, rootView: View): View? = findChildViewById(id, rootView)
}
