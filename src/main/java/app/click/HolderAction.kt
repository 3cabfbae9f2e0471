/*
 * Dispatches a row click by id. Only id 13 is handled, by forwarding the position to the holder's
 * onClick. Any other id throws, and data is used only in that exception's message.
 */
package app.click

import androidx.recyclerview.widget.RecyclerView
import app.ui.list.FlaggedHolder

/**
 * A row click bound to the row's holder and the item it shows; id 13 is the single sponsor or
 * partner card, whose click goes to the holder's own click handler with the clicked position.
 */
class HolderAction(
    private val holder: RecyclerView.ViewHolder,
    private val id: Int,
    private val data: Any?,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        when (id) {
            // This throws ClassCastException if id 13 is paired with a holder that is not a
            // FlaggedHolder.
            13 -> (holder as FlaggedHolder).onClick.invoke(position)
            else -> throw IllegalArgumentException("HolderAction($id) has no click for $data")
        }
    }
}
