/*
 * Shows sponsor logos as image cards in a RecyclerView and diffs the list with ItemComparator(28).
 * onCreateViewHolder inflates item_sponsor, checks that the image view exists and wraps it in a
 * SponsorViewHolder with a DispatchLambda tied to this adapter. onBindViewHolder clears the image,
 * then loads the sponsor's imageUrl into it through Coil. The click function passed to the
 * constructor is kept in onItemClick.
 */
package app.sponsor;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.countrylist.ItemComparator;
import app.dispatch.DispatchLambda;
import app.ui.compose.DoubleHashMixer;
import app.util3.MediaUtils;
import nu.veldezo.event_core.data.model.Sponsor;
import kotlin.jvm.functions.Function1;
import com.mylaps.eventapp.ljubljanamarathon.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import checks.Intrinsics;
import coil.request.ImageRequest;
import ui.loader.ItemImageViewerBinding;
import coil.Coil;
import coil.ImageLoader;

public final class SponsorAdapter extends ListAdapter {

    /**
     * One diff callback shared by every instance.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(28);

    /**
     * Set once from the constructor, where a CallbackRelay is stored as a Function1.
     */
    public final Function1 onItemClick;

    public SponsorAdapter(qo.CallbackRelay onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, final int viewType) {
        Intrinsics.q("parent", parent);
        DispatchLambda clickHandler = new DispatchLambda(14, this);
        View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_sponsor, parent, false);
        int viewId = com.davemorrissey.labs.subscaleview.R.id.image;
        // The card's image is its only required child. If it is absent, creation fails with the
        // resource name of the missing ID.
        ImageView imageView = (ImageView) MediaUtils.findViewByIdRecursive(viewId, itemView);
        if (imageView != null) {
            return new SponsorViewHolder(new ItemImageViewerBinding(13, (CardView) itemView, imageView), clickHandler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SponsorViewHolder sponsorViewHolder = (SponsorViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.p("getItem(...)", item);
        Sponsor sponsor = (Sponsor) item;
        ItemImageViewerBinding itemImageViewerBinding = sponsorViewHolder.binding;
        ImageView imageView = ((ImageView) itemImageViewerBinding.child);
        Intrinsics.q("image", imageView);
        ImageView imageView1 = ((ImageView) itemImageViewerBinding.child);
        // Clearing the drawable first stops a recycled card from showing the previous sponsor's
        // logo while the new image loads.
        imageView1.setImageDrawable(null);
        ImageLoader imageLoader = Coil.imageLoader(imageView1.getContext());
        // The request uses the image view's context and the sponsor's imageUrl as data. The
        // builder, target view and Coil loader are then passed to DoubleHashMixer.n.
        ImageRequest.Builder request = new ImageRequest.Builder(imageView1.getContext());
        request.data(sponsor.imageUrl);
        DoubleHashMixer.n(request, imageView1, imageLoader);
    }
}
