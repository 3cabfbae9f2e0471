package tour;

import app.binding.CardItemBinding;

import recycler.BaseViewHolder;

/**
 * Holds the row binding so binding can set views without looking them up again.
 */
public final class TourViewHolder extends BaseViewHolder {
    public final CardItemBinding binding;

    public TourViewHolder(CardItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
