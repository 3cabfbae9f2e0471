package app.eventfilter;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.BaseViewHolder;

import app.repository.DispatchLambda;

import intrinsics.Intrinsics;

import bindings.ItemImageViewerBinding;

/**
 * Holds the chip binding and routes item clicks to the adapter's lambda.
 */
public final class EventFilterPresetViewHolder extends BaseViewHolder {
    
    public final ItemImageViewerBinding binding;
    
    public EventFilterPresetViewHolder(ItemImageViewerBinding itemImageViewerBinding, DispatchLambda dispatchLambda) {
        
        super((ConstraintLayout) itemImageViewerBinding.root);
        
        this.binding = itemImageViewerBinding;
        
        Intrinsics.setItemClickListener(this, dispatchLambda);
    
    }

}
