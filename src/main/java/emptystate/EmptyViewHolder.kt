/*
 * Rows are built only through create, which inflates the layout with the parent's context and
 * wires the button before wrapping the view.
 */
package emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R

/** The empty-state row of a list; its button runs [onButtonClick]. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, onButtonClick: () -> Unit): EmptyViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            // The !! throws NullPointerException at once if item_empty has no view with id button.
            view.findViewById<View>(R.id.button)!!.setOnClickListener { onButtonClick() }
            return EmptyViewHolder(view)
        }
    }
}
