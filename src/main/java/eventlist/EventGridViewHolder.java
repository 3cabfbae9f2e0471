package eventlist;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.k0_2;

import app.recycler.BaseViewHolder;

import ko.x1_2;

import app.imageviewer.ItemImageViewerBinding;

/**
 * Holder for grid cells; CenteredItemDecoration checks for this class to apply its negative side
 * offsets.
 */
public final class EventGridViewHolder extends BaseViewHolder {
    public final ItemImageViewerBinding binding;
    public final k0_2 lifecycleOwner;
    /**
     * Reference to the running job for this cell, replaced on rebinding.
     */
    public x1_2 job;
    public static final int viewType = 0;

    public EventGridViewHolder(ItemImageViewerBinding itemImageViewerBinding, k0_2 lifecycleOwner) {
        super((LinearLayoutCompat) itemImageViewerBinding.rootView);
        this.binding = itemImageViewerBinding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
