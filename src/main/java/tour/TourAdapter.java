/*
 * Feeds a RecyclerView with tour pages, one per TourItem in items. Each page shows an image, a
 * title and a subtitle taken from the item's resource ids. onCreateViewHolder inflates the page
 * layout and wraps its three child views in a CardItemBinding held by a TourViewHolder.
 * onBindViewHolder fills those views for a position.
 */
package tour;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

import nu.veldezo.event_core.feature.profile.tour.TourItem;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import checks.Intrinsics;

import views.ViewFinder;

public final class TourAdapter extends Adapter {
    /**
     * Callers fill this list directly, and nothing in this class signals changes to the
     * RecyclerView, so getItemCount and binding see the list as it is whenever the view asks.
     */
    public final ArrayList items = new ArrayList<>();

    @Override // recycler.BaseAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // recycler.BaseAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // position must lie within items; the casts assume every entry is a TourItem and every
        // holder came from onCreateViewHolder.
        TourItem item = (TourItem) this.items.get(position);
        TourViewHolder tourViewHolder = (TourViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter("item", item);
        CardItemBinding binding = tourViewHolder.binding;
        binding.imageView.setImageResource(item.getImageRes());
        binding.titleText.setText(item.getTitleRes());
        binding.subtitleText.setText(item.getSubtitleRes());
    }

    @Override // recycler.BaseAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        View inflate = android.support.v4.media.session.a.c(parent, R.layout.pager_item_tour, parent, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view found missing.
        int i = com.davemorrissey.labs.subscaleview.R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
        if (imageView != null) {
            i = R.id.subtitle;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
            if (textView != null) {
                i = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView2 != null) {
                    return new TourViewHolder(new CardItemBinding((ConstraintLayout) inflate, imageView, textView, textView2));
                }
            }
        }
        // Reached when image, subtitle or title is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
