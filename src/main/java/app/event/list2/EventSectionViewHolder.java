/*
 * Sets up a horizontally scrolling list of events inside one section row. The constructor keeps
 * three handlers, builds a LinearLayoutManager, and wires an EventsAdapter to three routers that
 * point back at this holder. It then attaches the manager, the adapter and a spacing decoration to
 * the binding's root RecyclerView. The routers read the handler fields only when called, so
 * adapter callbacks end in onEventClick, onEventDetail or onShowAll.
 */
package app.event.list2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HorizontalSportsListBinding;


import app.sports.ui.EventsAdapter;

import app.ui.list.LayoutManagerProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import mireria.OverviewClickHandler;

public final class EventSectionViewHolder extends RecyclerView.ViewHolder implements LayoutManagerProvider {
    public final HorizontalSportsListBinding binding;
    public final EventsAdapter adapter;
    public final Function1 onEventClick;
    public final Function2 onEventDetail;
    public final Function1 onShowAll;
    public final LinearLayoutManager layoutManager;

    public EventSectionViewHolder(HorizontalSportsListBinding horizontalSportsListBinding, OverviewClickHandler overviewClickHandler, Function2 eventDetailHandler, OverviewClickHandler overviewClickHandler2) {
        super(horizontalSportsListBinding.rootView);
        RecyclerView recyclerView = horizontalSportsListBinding.rootView;
        this.binding = horizontalSportsListBinding;
        this.onEventClick = overviewClickHandler;
        this.onEventDetail = eventDetailHandler;
        this.onShowAll = overviewClickHandler2;
        recyclerView.getContext();
        // Orientation 0 is horizontal and false keeps the normal item order, so the first event
        // sits at the left.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        this.layoutManager = linearLayoutManager;
        // Kinds 0, 1 and 2 select the click, detail and show-all branches of
        // EventListActionRouter.
        EventListActionRouter eventListActionRouter = new EventListActionRouter(this, 0);
        EventListActionRouter eventListActionRouter2 = new EventListActionRouter(this, 1);
        EventListActionRouter eventListActionRouter3 = new EventListActionRouter(this, 2);
        EventsAdapter eventsAdapter = new EventsAdapter(eventListActionRouter, eventListActionRouter2, eventListActionRouter3);
        this.adapter = eventsAdapter;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(eventsAdapter);
        // Mode 0 reads the general spacing size and gives every item but the first a left gap of
        // that size.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView, 0));
    }

    @Override // app.ui.list.LayoutManagerProvider
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

}
