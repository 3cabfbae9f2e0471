/*
 * Lays out sports in the binding's second RecyclerView with a RatioLayoutManager. Taps on a sport
 * go through onSportClick to the click handler given at construction.
 */
package app.event.list2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HorizontalSportsListBinding;

import app.repository.DispatchLambda;

import app.sports.ui.FixedSportAdapter;

import kotlin.jvm.functions.Function1;

import mireria.OverviewClickHandler;

import checks.Intrinsics;

import nu.veldezo.event_core.components.RatioLayoutManager;

public final class RatioListViewHolder extends RecyclerView.ViewHolder {
    public final HorizontalSportsListBinding binding;
    public final FixedSportAdapter adapter;
    public final RatioLayoutManager layoutManager;
    public SpacingItemDecoration spacingDecoration;
    public final Function1 callback;
    public static final int ZERO_POSITION = 0;

    public RatioListViewHolder(HorizontalSportsListBinding horizontalSportsListBinding, OverviewClickHandler clickHandler) {
        super(horizontalSportsListBinding.rootView);
        this.binding = horizontalSportsListBinding;
        this.callback = clickHandler;
        Context context = horizontalSportsListBinding.rootView.getContext();
        Intrinsics.p("getContext(...)", context);
        // The manager is built from the root view's context; 0.33333334f is the float nearest to
        // one third.
        RatioLayoutManager ratioLayoutManager = new RatioLayoutManager(context, 0.33333334f);
        this.layoutManager = ratioLayoutManager;
        // The adapter's callback is a DispatchLambda that carries this holder.
        DispatchLambda dispatchLambda = new DispatchLambda(8, this);
        FixedSportAdapter fixedSportAdapter = new FixedSportAdapter(dispatchLambda);
        this.adapter = fixedSportAdapter;
        // Only secondRecyclerView is set up here: nested scrolling is turned off on it and the
        // fixed adapter is set on it.
        RecyclerView recyclerView = horizontalSportsListBinding.secondRecyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(fixedSportAdapter);
    }

    /** A tapped sport goes to the overview's click handler, which filters the events by it. */
    public final void onSportClick(nu.veldezo.event_core.data.model.Sport sport) {
        // callback is assigned only in the constructor, so every tap goes to that one handler.
        this.callback.invoke(sport);
    }

}
