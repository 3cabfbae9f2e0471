package app.racelist;

import recycler.BaseViewHolder;

import runtime.Intrinsics;

import app.ui.binding.MarkerPoiBinding;

/**
 * Holds the race row binding and routes its clicks to the shared dispatcher.
 */
public final class RaceCardViewHolder extends BaseViewHolder {
    public final MarkerPoiBinding binding;

    public RaceCardViewHolder(MarkerPoiBinding markerPoiBinding, ClickDispatcher clickDispatcher) {
        super(markerPoiBinding.asConstraintLayout());
        this.binding = markerPoiBinding;
        Intrinsics.attachClickListener(this, clickDispatcher);
    }
}
