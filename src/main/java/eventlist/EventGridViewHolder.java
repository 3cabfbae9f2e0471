/*
 * View holder for a grid event cell that keeps the cell's binding, the lifecycle owner it runs
 * under, and a slot for a coroutine job. The root view is cast to LinearLayoutCompat, so the
 * binding's root must be that type. CenteredItemDecoration checks for this class to apply its
 * offsets.
 */
package eventlist;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import ui.loader.ItemImageViewerBinding;

public final class EventGridViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageViewerBinding binding;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Starts null, and the constructor does not set it.
     */
    public Job job;
    public static final int viewType = 0;

    public EventGridViewHolder(ItemImageViewerBinding itemImageViewerBinding, LifecycleOwner lifecycleOwner) {
        super((LinearLayoutCompat) itemImageViewerBinding.rootView);
        this.binding = itemImageViewerBinding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
