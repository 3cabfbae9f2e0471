package views

import android.view.View

/** The view with this id among root and its descendants, or null. */
fun findViewByIdRecursive(id: Int, root: View): View? = ViewFinder.findChildViewById(id, root)
