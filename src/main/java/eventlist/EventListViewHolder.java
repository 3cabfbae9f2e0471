/*
 * View holder for an event list row that keeps the MarkerPoiBinding, the lifecycle owner it runs
 * under, and a slot for a coroutine job. The binding's root is cast to LinearLayoutCompat, so it
 * must be that type.
 */
package eventlist;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import app.ui.binding.MarkerPoiBinding;

public final class EventListViewHolder extends RecyclerView.ViewHolder {
    public final MarkerPoiBinding binding;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Starts null, and the constructor does not set it.
     */
    public Job job;
    public static final int viewType = 0;

    public EventListViewHolder(MarkerPoiBinding binding, LifecycleOwner lifecycleOwner) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
