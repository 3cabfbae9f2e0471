/*
 * Shows sponsor categories, each as a section with its own nested grid of sponsors.
 * onCreateViewHolder inflates item_sponsor_category, requires the description, recycler and title
 * views and wraps them in a SponsorCategoryViewHolder. onBindViewHolder sets the nested grid's
 * span count, shows or hides the title and description, and submits the category's sponsors to the
 * nested SponsorAdapter. The SponsorListFunction given to the constructor is kept as
 * onSponsorClick.
 */
package app.sponsor;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.countrylist.ItemComparator;
import app.dispatch.DispatchLambda;
import app.ui.binding.MarkerPoiBinding;
import nu.veldezo.event_core.data.model.SponsorCategory;
import kotlin.jvm.functions.Function1;
import com.mylaps.eventapp.ljubljanamarathon.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import app.util3.MediaUtils;
import checks.Intrinsics;

import java.util.List;

public final class SponsorCategoryAdapter extends ListAdapter {

    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(29);

    public final Function1 onSponsorClick;

    public SponsorCategoryAdapter(SponsorListFunction onSponsorClick) {
        super(DIFF_CALLBACK);
        this.onSponsorClick = onSponsorClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, final int viewType) {
        Intrinsics.q("parent", parent);
        // The handler wraps this adapter and goes to the view holder, which hands it on to the
        // nested sponsor adapter.
        DispatchLambda clickHandler = new DispatchLambda(15, this);
        View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_sponsor_category, parent, false);
        // Views are looked up in the order description, recycler, title. viewId always holds the
        // last ID tried, so the exception below names the first view that is missing.
        int viewId = R.id.description;
        TextView textView = (TextView) MediaUtils.findViewByIdRecursive(viewId, itemView);
        if (textView != null) {
            viewId = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) MediaUtils.findViewByIdRecursive(viewId, itemView);
            if (recyclerView != null) {
                viewId = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView textView2 = (TextView) MediaUtils.findViewByIdRecursive(viewId, itemView);
                if (textView2 != null) {
                    // The binding holds the description as primaryView, the recycler as
                    // secondaryView and the title as tertiaryView; the bind step and the view
                    // holder read them under those names.
                    return new SponsorCategoryViewHolder(new MarkerPoiBinding((ConstraintLayout) itemView, textView, recyclerView, textView2, 12), clickHandler);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SponsorCategoryViewHolder sponsorCategoryViewHolder = (SponsorCategoryViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.p("getItem(...)", item);
        SponsorCategory sponsorCategory = (SponsorCategory) item;
        List list = sponsorCategory.sponsors;
        // A category with zero or one sponsor gets one column, so a lone logo takes the full
        // width. Two or more sponsors get two columns. The spacing decoration reads this value.
        sponsorCategoryViewHolder.layoutManager.setSpanCount(list.size() <= 1 ? 1 : 2);
        MarkerPoiBinding markerPoiBinding = sponsorCategoryViewHolder.binding;
        TextView textView = ((TextView) markerPoiBinding.tertiaryView);
        Intrinsics.p("title", textView);
        String str = sponsorCategory.title;
        // 0 is VISIBLE and 8 is GONE, so a null or empty title is removed from the layout.
        textView.setVisibility((str == null || str.length() == 0) ^ true ? 0 : 8);
        ((TextView) markerPoiBinding.tertiaryView).setText(str);
        // The list is submitted on every bind and replaces whatever sponsors this recycled holder
        // showed before.
        sponsorCategoryViewHolder.adapter.submitList(list);
        TextView textView2 = ((TextView) markerPoiBinding.primaryView);
        Intrinsics.n(textView2);
        String str2 = sponsorCategory.description;
        textView2.setVisibility((str2 == null || str2.length() == 0) ^ true ? 0 : 8);
        // A null description is already hidden and skips the text call. An empty one is passed on
        // but stays hidden.
        if (str2 != null) {
            kotlin.reflect.jvm.internal.impl.types.c_2.C(textView2, str2);
        }
    }
}
