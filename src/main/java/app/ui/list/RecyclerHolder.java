/*
 * List row that hosts a nested list of sponsors. The constructor gives the inner RecyclerView a
 * RatioLayoutManager built with 0.5, a SponsorAdapter and a spacing decoration. The adapter's item
 * clicks go to a DispatchLambda built with code 19 and this holder, which keeps the outer click
 * function. The holder also keeps the binding and exposes the layout manager through
 * LayoutManagerProvider.
 */
package app.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HorizontalSportsListBinding;
import app.event.list2.SpacingItemDecoration;
import app.dispatch.DispatchLambda;
import nu.veldezo.event_core.components.RatioLayoutManager;
import app.timeline.SponsorAdapter;
import app.timeline.TimelineClickHandler;

public final class RecyclerHolder extends RecyclerView.ViewHolder implements LayoutManagerProvider {
    public static final int viewType;
    public final HorizontalSportsListBinding binding;
    public final SponsorAdapter adapter;
    public final RatioLayoutManager layoutManager;
    /**
     * The outer click function, reachable through this holder by the DispatchLambda.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;

    static {
        viewType = 0;
    }

    /**
     * adapterFlag is only forwarded to the SponsorAdapter; this holder does not read it itself.
     */
    public RecyclerHolder(HorizontalSportsListBinding horizontalSportsListBinding, boolean adapterFlag, TimelineClickHandler timelineClickHandler) {
        super(horizontalSportsListBinding.recyclerView);
        this.binding = horizontalSportsListBinding;
        this.onItemClick = timelineClickHandler;
        RecyclerView recyclerView = horizontalSportsListBinding.recyclerView;
        Context context = recyclerView.getContext();
        je.d_2.p("getContext(...)", context);
        RatioLayoutManager ratioLayoutManager = new RatioLayoutManager(context, 0.5f);
        this.layoutManager = ratioLayoutManager;
        DispatchLambda dispatchLambda = new DispatchLambda(19, this);
        SponsorAdapter sponsorAdapter = new SponsorAdapter(dispatchLambda, adapterFlag);
        this.adapter = sponsorAdapter;
        recyclerView.setLayoutManager(ratioLayoutManager);
        recyclerView.setAdapter(sponsorAdapter);
        // The decoration is added once, in the constructor, so each holder's list carries a single
        // spacing decoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView, 4));
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
