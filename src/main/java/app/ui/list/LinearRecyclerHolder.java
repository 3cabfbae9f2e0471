/*
 * List row that hosts a nested horizontal list of shortcuts. The constructor gives the inner
 * RecyclerView a horizontal LinearLayoutManager, a ShortcutAdapter and a spacing decoration. The
 * adapter's item clicks go to a DispatchLambda built with code 20 and this holder, which keeps the
 * outer click function. The layout manager is exposed through LayoutManagerProvider.
 */
package app.ui.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.databinding.ItemHorizontalInfoListBinding;
import app.event.list2.SpacingItemDecoration;
import app.dispatch.DispatchLambda;
import app.timeline.ShortcutAdapter;
import app.timeline.TimelineClickHandler;

public final class LinearRecyclerHolder extends RecyclerView.ViewHolder implements LayoutManagerProvider {
    public static final int viewType;
    public final ShortcutAdapter adapter;
    public final LinearLayoutManager layoutManager;
    /**
     * The outer click function, reachable through this holder by the DispatchLambda.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;

    static {
        viewType = 0;
    }

    public LinearRecyclerHolder(ItemHorizontalInfoListBinding horizontalSportsListBinding, TimelineClickHandler timelineClickHandler) {
        super(horizontalSportsListBinding.recyclerView);
        RecyclerView recyclerView = horizontalSportsListBinding.recyclerView;
        this.onItemClick = timelineClickHandler;
        recyclerView.getContext();
        // Orientation 0 is horizontal, and false keeps the normal item order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        this.layoutManager = linearLayoutManager;
        DispatchLambda dispatchLambda = new DispatchLambda(20, this);
        ShortcutAdapter shortcutAdapter = new ShortcutAdapter(dispatchLambda);
        this.adapter = shortcutAdapter;
        RecyclerView recyclerView2 = horizontalSportsListBinding.recyclerView;
        recyclerView2.setLayoutManager(linearLayoutManager);
        recyclerView2.setAdapter(shortcutAdapter);
        // The decoration is added once, in the constructor, so each holder's list carries a single
        // spacing decoration.
        recyclerView2.addItemDecoration(new SpacingItemDecoration(recyclerView2, 5));
    }

    @Override
    public final RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }
}
