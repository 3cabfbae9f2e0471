/*
 * Holds the root view of an ItemBinding2 row and keeps the binding. The click handler is passed
 * along with the holder to d_2.r0.
 */
package app.jalnorex;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding2;

import je.d_2;

public final class PoiItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding2 binding;

    public PoiItemViewHolder(ItemBinding2 itemBinding2, PoiClickHandler poiClickHandler) {
        super(itemBinding2.getRoot());
        this.binding = itemBinding2;
        d_2.r0(this, poiClickHandler);
    }
}
