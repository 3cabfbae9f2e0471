/*
 * Row holder for a race card that keeps its view binding and routes the row's clicks to the shared
 * `ClickDispatcher`.
 */
package app.racelist;

import androidx.recyclerview.widget.RecyclerView;

import checks.Intrinsics;

import app.ui.binding.MarkerPoiBinding;

public final class RaceCardViewHolder extends RecyclerView.ViewHolder {
    public final MarkerPoiBinding binding;

    public RaceCardViewHolder(MarkerPoiBinding markerPoiBinding, ClickDispatcher clickDispatcher) {
        // The binding's root layout becomes the holder's item view.
        super(markerPoiBinding.asConstraintLayout());
        this.binding = markerPoiBinding;
        Intrinsics.attachClickListener(this, clickDispatcher);
    }
}
