package eventlist;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.k0_2;

import app.recycler.BaseViewHolder;

import ko.x1_2;

import app.ui.binding.MarkerPoiBinding;

/**
 * Holds the job started for this row so it can be cancelled when the holder is rebound or
 * recycled.
 */
public final class EventListViewHolder extends BaseViewHolder {
    public final MarkerPoiBinding binding;
    public final k0_2 lifecycleOwner;
    public x1_2 job;
    /**
     * Same view type value as EventGridViewHolder, so the adapter cannot tell them apart by this
     * constant alone.
     */
    public static final int viewType = 0;

    public EventListViewHolder(MarkerPoiBinding binding, k0_2 lifecycleOwner) {
        super((LinearLayoutCompat) binding.rootView);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }
}
