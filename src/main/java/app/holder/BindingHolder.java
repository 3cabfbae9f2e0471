/*
 * Holds an ItemBinding for RecyclerView, using the binding's CardView as the item view, with no
 * further setup.
 */
package app.holder;

import app.ui.binding.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingHolder(ItemBinding itemBinding) {
        super(itemBinding.asCardView());
        this.binding = itemBinding;
    }
}
