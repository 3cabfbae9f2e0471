/*
 * Shows Sponsor items in a RecyclerView list. onCreateViewHolder builds a ScheduleItemHolder
 * around the item_timeline_sponsor views, and onBindViewHolder fills it with the sponsor's image
 * and name. Old and new item lists are compared through the shared DIFF_CALLBACK. showTitle is
 * fixed at construction and decides, for every row, whether the title and its divider take part in
 * the layout.
 */
package app.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;
import app.dispatch.DispatchLambda;
import app.ui.compose.DoubleHashMixer;
import app.ui.list.ScheduleItemHolder;
import app.util3.MediaUtils;
import nu.veldezo.event_core.data.model.Sponsor;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import checks.NullChecks;

import coil.request.ImageRequest;

import coil.ImageLoader;

public final class SponsorAdapter extends ListAdapter {
    /**
     * One comparison object is shared by all instances and handed to ListAdapter to compare old
     * and new items.
     */
    public static final ShortcutDiffCallback DIFF_CALLBACK = new ShortcutDiffCallback(2);
    public final boolean showTitle;
    /**
     * Stored as given. The holders built below receive a DispatchLambda on this adapter rather
     * than this field.
     */
    public final Function1 clickListener;

    public SponsorAdapter(DispatchLambda clickListener, boolean showTitle) {
        super(DIFF_CALLBACK);
        this.showTitle = showTitle;
        this.clickListener = clickListener;
    }

    /** The sponsor at position, open to the click callbacks outside this package. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /** The sponsor at position in the current list. */
    public final Object itemAt(int position) {
        return getItem(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // itemAt goes through the public getItem override, and the cast assumes every item in the
        // list is a Sponsor.
        Sponsor item = (Sponsor) itemAt(position);
        // Holders of any other type are left as they are, with no binding done.
        if (baseViewHolder instanceof ScheduleItemHolder) {
            ScheduleItemHolder holder = (ScheduleItemHolder) baseViewHolder;
            NullChecks.requireNotNull(item);
            CardItemBinding2 binding = holder.binding;
            ImageView image = binding.image;
            // The loader is looked up for the image view, and the request builder takes the
            // sponsor's image as its data. DoubleHashMixer.load then runs that request against the
            // same view.
            ImageLoader requestProcessing = DoubleHashMixer.loaderFor("image", image);
            ImageRequest.Builder builder = new ImageRequest.Builder(image.getContext());
            builder.data(item.image);
            DoubleHashMixer.load(builder, image, requestProcessing);
            TextView title = binding.title;
            title.setText(item.name);
            boolean showTitle = this.showTitle;
            // 0 and 8 are View.VISIBLE and View.GONE. With showTitle false, the title and the
            // divider take no space rather than leaving a blank gap.
            title.setVisibility(showTitle ? 0 : 8);
            View titleDivider = binding.titleDivider;
            NullChecks.requireExpression("titleDivider", titleDivider);
            titleDivider.setVisibility(showTitle ? 0 : 8);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView;
        NullChecks.requireParameter("parent", parent);
        DispatchLambda dispatchLambda = new DispatchLambda(17, this);
        itemView = android.support.v4.media.session.a.c(parent, R.layout.item_timeline_sponsor, parent, false);
        int viewId = R.id.card;
        // Each lookup runs only if the previous view was found, and viewId is set before each one.
        // The exception below therefore names the first missing view: a row with a card but no
        // image reports the image id.
        CardView card = (CardView) MediaUtils.findViewByIdRecursive(R.id.card, itemView);
        if (card != null) {
            viewId = com.davemorrissey.labs.subscaleview.R.id.image;
            ImageView image = (ImageView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.image, itemView);
            if (image != null) {
                viewId = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView title = (TextView) MediaUtils.findViewByIdRecursive(com.davemorrissey.labs.subscaleview.R.id.title, itemView);
                if (title != null) {
                    viewId = R.id.titleDivider;
                    View titleDivider = MediaUtils.findViewByIdRecursive(R.id.titleDivider, itemView);
                    if (titleDivider != null) {
                        // The root of the layout is cast to ConstraintLayout for the binding, so a
                        // different root type fails here with a ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) itemView;
                        CardItemBinding2 binding = new CardItemBinding2(layout, image, title, titleDivider, 0);
                        return new ScheduleItemHolder(binding, dispatchLambda);
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
