/*
 * Shows sports in a horizontal strip. The constructor builds a left-to-right LinearLayoutManager
 * and a HorizontalSportAdapter, then attaches both, plus a spacing decoration, to the binding's
 * root RecyclerView. It exposes the manager through LayoutManagerProvider. Sport taps end in
 * onSportClick, which passes the Sport on to the click handler stored at construction.
 */
package app.event.list2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HorizontalSportsListBinding;

import app.repository.DispatchLambda;

import app.sports.ui.HorizontalSportAdapter;

import app.ui.list.LayoutManagerProvider;

import kotlin.jvm.functions.Function1;

import mireria.OverviewClickHandler;

public final class HorizontalListViewHolder extends RecyclerView.ViewHolder implements LayoutManagerProvider {
    public final HorizontalSportAdapter adapter;
    public final LinearLayoutManager layoutManager;
    public final Function1 callback;
    public static final int ZERO_POSITION = 0;

    public HorizontalListViewHolder(HorizontalSportsListBinding horizontalSportsListBinding, OverviewClickHandler clickHandler) {
        super(horizontalSportsListBinding.rootView);
        RecyclerView recyclerView = horizontalSportsListBinding.rootView;
        this.callback = clickHandler;
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        this.layoutManager = linearLayoutManager;
        // The adapter's callback is a DispatchLambda that carries this holder.
        DispatchLambda dispatchLambda = new DispatchLambda(9, this);
        HorizontalSportAdapter horizontalSportAdapter = new HorizontalSportAdapter(dispatchLambda);
        this.adapter = horizontalSportAdapter;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(horizontalSportAdapter);
        // Mode 2 reads the general spacing size and, like mode 0, pads each item after the first
        // on its left.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView, 2));
    }

    @Override // app.ui.list.LayoutManagerProvider
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /** A tapped sport goes to the overview's click handler, which filters the events by it. */
    public final void onSportClick(nu.veldezo.event_core.data.model.Sport sport) {
        // callback is assigned only in the constructor, so this always reaches the handler passed
        // there.
        this.callback.invoke(sport);
    }

}
