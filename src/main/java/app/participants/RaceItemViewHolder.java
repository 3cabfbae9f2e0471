/*
 * Row holder for a race entry. It keeps its SpacerBinding and registers the given DispatchLambda
 * on the row through attachClickListener.
 */
package app.participants;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpacerBinding;

import app.repository.DispatchLambda;

public final class RaceItemViewHolder extends RecyclerView.ViewHolder {
    public final SpacerBinding binding;

    public RaceItemViewHolder(SpacerBinding spacerBinding, DispatchLambda dispatchLambda) {
        super(spacerBinding.root);
        this.binding = spacerBinding;
        checks.Intrinsics.attachClickListener(this, dispatchLambda);
    }
}
