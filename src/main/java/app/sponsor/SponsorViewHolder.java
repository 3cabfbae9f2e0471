/*
 * Holds one sponsor image card and keeps its binding for SponsorAdapter's bind step. The holder
 * and its click handler are passed to Intrinsics.r0.
 */
package app.sponsor;

import androidx.cardview.widget.CardView;

import app.dispatch.DispatchLambda;
import androidx.recyclerview.widget.RecyclerView;
import checks.Intrinsics;
import ui.loader.ItemImageViewerBinding;
public final class SponsorViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageViewerBinding binding;

    public SponsorViewHolder(ItemImageViewerBinding binding, DispatchLambda onItemClick) {
        super((CardView) binding.root);
        this.binding = binding;
        Intrinsics.r0(this, onItemClick);
    }
}
