/*
 * Keeps the CardItemBinding of one tour page and uses its root view as the holder's item view.
 */
package tour;

import app.binding.CardItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class TourViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public TourViewHolder(CardItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
