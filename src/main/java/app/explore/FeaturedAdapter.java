/*
 * Shows ListUpdate.Featured items in a RecyclerView. FeaturedDiffCallback drives the list diffing,
 * and onCreateViewHolder builds holders through q_2.E with a DispatchLambda of kind 11 wrapping
 * this adapter. onBindViewHolder then binds each featured item into its FeaturedHolder.
 */
package app.explore;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.DispatchLambda;
import app.ui.list.FeaturedHolder;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import checks.Intrinsics;
import nu.veldezo.event_core.data.model.ListUpdate;

public final class FeaturedAdapter extends ListAdapter {
    /**
     * One stateless diff callback instance is shared by every adapter of this class.
     */
    public static final FeaturedDiffCallback DIFF_CALLBACK = new FeaturedDiffCallback();
    public final Function1 onItemClick;

    public FeaturedAdapter(ExploreBindingHandler onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    /** The featured item at the position, for the click handler outside the adapter. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeaturedHolder featuredHolder = (FeaturedHolder) holder;
        // Reads the item at this position from the current list. The cast assumes every submitted
        // item is a ListUpdate.Featured.
        Object item = getItem(position);
        Intrinsics.p("getItem(...)", item);
        featuredHolder.bindFeatured((ListUpdate.Featured) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.q("parent", recyclerView);
        int holderViewType = FeaturedHolder.viewType;
        return androidx.constraintlayout.core.widgets.analyzer.q_2.E(recyclerView, new DispatchLambda(11, this));
    }
}
