/*
 * Holds one chip row: the binding whose root becomes the item view, plus a click listener that the
 * constructor registers once through Intrinsics.setItemClickListener with the DispatchLambda the
 * adapter supplies.
 */
package app.eventfilter;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.DispatchLambda;

import checks.Intrinsics;

import ui.loader.ItemImageViewerBinding;
public final class EventFilterPresetViewHolder extends RecyclerView.ViewHolder {
    
    public final ItemImageViewerBinding binding;
    
    public EventFilterPresetViewHolder(ItemImageViewerBinding itemImageViewerBinding, DispatchLambda dispatchLambda) {
        
        super((ConstraintLayout) itemImageViewerBinding.root);
        
        this.binding = itemImageViewerBinding;
        
        Intrinsics.setItemClickListener(this, dispatchLambda);
    
    }

}
