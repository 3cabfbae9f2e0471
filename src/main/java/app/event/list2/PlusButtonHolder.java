/*
 * Binds a list row whose primary view is an EventButton. It keeps a navigator that receives values
 * such as a country, and a no-argument callback.
 */
package app.event.list2;


import app.chat2.ActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import nu.veldezo.event_core.components.EventButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MarkerPoiBinding;

public final class PlusButtonHolder extends RecyclerView.ViewHolder {

    public final MarkerPoiBinding binding;
    public final Function1 navigator;
    public final Function0 callbacks;
    public static final int NO_FLAGS = 0;

    /** The view type of this row in the overview list. */
    public static final int VIEW_TYPE = 0;

    public PlusButtonHolder(MarkerPoiBinding binding, Function1 navigator, Function0 callbacks) {
        super(binding.asConstraintLayout());
        this.binding = binding;
        this.navigator = navigator;
        this.callbacks = callbacks;

        // primaryView is cast to EventButton, so the binding's primary view must be one. Taps go
        // to ActionClickListener with kind 13 and this holder.
        EventButton eventButton = (EventButton) this.binding.primaryView;
        eventButton.setOnClickListener(new ActionClickListener(13, this));
    }

    /** A tapped country row: the navigator receives the country, as OverviewClickHandler expects. */
    public final void onCountryClicked(nu.veldezo.event_core.data.model.CountryCount countryCount) {
        this.navigator.invoke(countryCount.country);
    }
}
