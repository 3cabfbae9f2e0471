/*
 * Row holder that uses the binding's LinearLayout as its item view. At construction it hands the
 * EventButton, the holder itself and the click callback to d_2.q0.
 */
package app.viewholder;

import app.events.ButtonClickCallback;
import app.ui.binding.MarkerPoiBinding;

import androidx.recyclerview.widget.RecyclerView;

import je.d_2;

import nu.veldezo.event_core.components.EventButton;

public final class EventButtonHolder extends RecyclerView.ViewHolder {
	public final MarkerPoiBinding binding;

	public EventButtonHolder(MarkerPoiBinding markerPoiBinding, ButtonClickCallback callback) {
		super(markerPoiBinding.asLinearLayout());
		this.binding = markerPoiBinding;
		EventButton eventButton = (EventButton) markerPoiBinding.button;
		d_2.p("button", eventButton);
		d_2.q0(eventButton, this, callback);
	}
}
