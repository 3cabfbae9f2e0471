/*
 * Wraps a CardPairBinding whose card is the item view. It keeps the binding for later filling and,
 * at construction, passes itself with the given DispatchLambda to a helper.
 */
package app.event.list2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardPairBinding;

import app.repository.DispatchLambda;

import checks.Intrinsics;

public final class SectionFooterViewHolder extends RecyclerView.ViewHolder {
    public final CardPairBinding binding;

    public SectionFooterViewHolder(CardPairBinding cardPairBinding, DispatchLambda dispatchLambda) {
        super(cardPairBinding.card);
        this.binding = cardPairBinding;
        Intrinsics.r0(this, dispatchLambda);
    }

}
