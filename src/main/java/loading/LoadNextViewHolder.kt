/*
 * Wraps the inflated item_loader layout as a RecyclerView row, built through the companion's
 * create factory.
 */
package loading

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R

/** The footer row with a spinner shown while the next page of a list loads. */
class LoadNextViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): LoadNextViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
            // the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loader, parent, false)
            return LoadNextViewHolder(view)
        }
    }
}
