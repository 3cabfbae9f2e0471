/*
 * Row holder for RaceListAdapter that keeps the row's binding and uses the binding's root view as
 * its item view.
 */
package app.eventdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

public final class RaceViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public RaceViewHolder(CardItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
