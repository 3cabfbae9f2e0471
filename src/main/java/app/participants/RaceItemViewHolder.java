package app.participants;

import recycler.BaseViewHolder;

import app.binding.SpacerBinding;

import dispatch.DispatchLambda;

/**
 * Row holder for one race; clicks go to the given dispatcher.
 */
public final class RaceItemViewHolder extends BaseViewHolder {
    public final SpacerBinding binding;

    public RaceItemViewHolder(SpacerBinding spacerBinding, DispatchLambda dispatchLambda) {
        super(spacerBinding.root);
        this.binding = spacerBinding;
        intrinsics.Intrinsics.attachClickListener(this, dispatchLambda);
    }
}
