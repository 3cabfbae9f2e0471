/*
 * View holder for a row bound to ItemEmptyBinding and rooted at the binding's ConstraintLayout;
 * the constructor keeps the binding and passes itself and the click handler to
 * KtHelpers.bindHandler.
 */
package app.participant.detail;

import app.binding.ItemEmptyBinding;
import kotlin.jvm.functions.Function1;

import helpers.KtHelpers;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantDetailViewHolder extends RecyclerView.ViewHolder {
    public final ItemEmptyBinding binding;
    
    public ParticipantDetailViewHolder(final ItemEmptyBinding binding, final Function1<? super Integer, kotlin.Unit> countryClickHandler) {
        super(binding.getConstraintLayout());
        this.binding = binding;
        KtHelpers.bindHandler(this, countryClickHandler);
    }
}
