/*
 * Holder for one sport-transition row; it only keeps the binding, whose root becomes the item
 * view.
 */
package app.splits;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.databinding.ItemSportTransitionBinding;

public final class ContentViewHolder extends RecyclerView.ViewHolder {

    public final ItemSportTransitionBinding binding;

    public ContentViewHolder(ItemSportTransitionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
