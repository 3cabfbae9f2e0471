/*
 * Wires a row tap to a position callback; the row is also made clickable and focusable, so it can
 * take focus.
 */
package viewutils

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the holder's row clickable and passes the holder's current adapter position to onClick on
 * each tap; a tap while the holder is not bound (position NO_POSITION) is ignored.
 */
fun bindClick(holder: RecyclerView.ViewHolder, onClick: (Int) -> Any?) {
    holder.itemView.isClickable = true
    holder.itemView.isFocusable = true
    holder.itemView.setOnClickListener {
        // Read at tap time rather than at bind time, so a row that has moved reports its current
        // position.
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onClick(position)
        }
    }
}
