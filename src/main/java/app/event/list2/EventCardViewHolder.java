/*
 * Holds a bound event card whose root view is a CardView, keeping the binding so its views can be
 * filled later, and passes itself with the click dispatcher to a helper at construction.
 */
package app.event.list2;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.sports.ui.ClickDispatcher;

import app.ui.binding.MarkerPoiBinding;

import checks.Intrinsics;

public final class EventCardViewHolder extends RecyclerView.ViewHolder {
    public final MarkerPoiBinding binding;

    public EventCardViewHolder(MarkerPoiBinding eventCardBinding, ClickDispatcher clickDispatcher) {
        super((CardView) eventCardBinding.root);
        this.binding = eventCardBinding;
        Intrinsics.r0(this, clickDispatcher);
    }

}
