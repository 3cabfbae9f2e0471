/*
 * Hand-written view binding: invoke finds each child by id and builds a ProgressListBinding from
 * them and the root.
 */
package sponsor

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressListBinding
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Binds the sponsor list sheet's view: its FrameLayout root, the content frame, the loading
 * indicator and the list. A missing child fails with its resource name.
 */
object SponsorListBinder : (View) -> ProgressListBinding {
    override fun invoke(view: View): ProgressListBinding {
        // findViewById returns null for a missing id, and the Elvis operator turns that into
        // missing's exception, so a half-built binding is never returned.
        val content = view.findViewById<FrameLayout>(R.id.content) ?: missing(view, R.id.content)
        val indicator = view.findViewById<ProgressBar>(R.id.indicator) ?: missing(view, R.id.indicator)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView) ?: missing(view, R.id.recyclerView)
        // The cast throws ClassCastException unless the root itself is a FrameLayout.
        return ProgressListBinding(view as FrameLayout, content, indicator, recyclerView)
    }

    /**
     * Returning Nothing lets the Elvis expressions above keep their non-null types.
     */
    private fun missing(view: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
