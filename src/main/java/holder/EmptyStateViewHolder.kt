/*
 * Binds the empty row's layout and wires its button once, in the constructor, so every rebind of
 * this holder keeps the same retry callback.
 */
package holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmptyBinding

/**
 * The row shown when a list has no items; its button runs [onRetry].
 */
class EmptyStateViewHolder(
    val binding: ItemEmptyBinding,
    onRetry: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // In the item_empty row the button is kept in the divider field (see ItemEmptyBinding).
        binding.divider.setOnClickListener { onRetry() }
    }
}
