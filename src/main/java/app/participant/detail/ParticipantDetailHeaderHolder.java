/*
 * View holder for a row bound to ParticipantMarkerBinding and rooted at its ConstraintLayout; the
 * constructor keeps the binding and passes itself and the click handler to KtHelpers.bindHandler.
 */
package app.participant.detail;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import app.ui.binding.ParticipantMarkerBinding;

import helpers.KtHelpers;

import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantDetailHeaderHolder extends RecyclerView.ViewHolder {
    public final ParticipantMarkerBinding binding;
    
    public ParticipantDetailHeaderHolder(final ParticipantMarkerBinding binding, final Function1<? super Integer, kotlin.Unit> countryClickHandler) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        KtHelpers.bindHandler(this, countryClickHandler);
    }
}
