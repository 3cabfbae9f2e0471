/*
 * A fun interface, so a lambda can be passed for it.
 */
package callbacks

import androidx.recyclerview.widget.RecyclerView

/** Told once a list submitted to [adapter] has been diffed and applied. */
fun interface CommitCallback {
    fun onCommitted(adapter: RecyclerView.Adapter<*>)
}
