/*
 * Holds one overlay name row, and passes itself and the adapter's DispatchLambda to
 * CoreUtils.bindClickListener once, at creation, so a rebind never wires it again.
 */
package app.selfie;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DispatchLambda;

import app.ui.binding.ItemBinding2;

import je.CoreUtils;

public final class OverlayNameViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinding2 binding;

    public OverlayNameViewHolder(ItemBinding2 binding, DispatchLambda dispatchLambda) {
        super(binding.getRoot());
        this.binding = binding;
        CoreUtils.bindClickListener(this, dispatchLambda);
    }
}
