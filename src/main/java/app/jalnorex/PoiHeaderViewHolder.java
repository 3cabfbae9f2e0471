/*
 * Holds the view of an ItemEmptyBinding row, rooted at its ConstraintLayout, and keeps the
 * binding. The click handler is passed along with the holder to d_2.r0.
 */
package app.jalnorex;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEmptyBinding;

import je.d_2;

public final class PoiHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmptyBinding binding;

    public PoiHeaderViewHolder(ItemEmptyBinding itemEmptyBinding, PoiClickHandler poiClickHandler) {
        super(itemEmptyBinding.getConstraintLayout());
        this.binding = itemEmptyBinding;
        d_2.r0(this, poiClickHandler);
    }
}
