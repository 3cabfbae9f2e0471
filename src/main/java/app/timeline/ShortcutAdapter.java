/*
 * RecyclerView list adapter for shortcut rows. Items are ListShortcut values, diffed by one shared
 * ShortcutDiffCallback of type 1. Each row is inflated from item_timeline_info and bound to an
 * icon, a title and a subtitle. Every holder gets a DispatchLambda built around this adapter as
 * its click callback, so the adapter's public getters are what that callback can reach.
 */
package app.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.binding.ItemBinding;
import app.dispatch.DispatchLambda;
import kotlin.jvm.functions.Function1;
import app.ui.list.TintedHolder;
import checks.Intrinsics;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.ListShortcut;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import views.ViewLookup;

public final class ShortcutAdapter extends ListAdapter {
    /**
     * Type 1 selects the ListShortcut branch: same item when ids are equal, same content by
     * Intrinsics.h.
     */
    public static final ShortcutDiffCallback DIFF_CALLBACK = new ShortcutDiffCallback(1);
    public final Function1 onShortcutClick;

    public ShortcutAdapter(Function1 onShortcutClick) {
        super(DIFF_CALLBACK);
        this.onShortcutClick = onShortcutClick;
    }

    /** The shortcut click callback, under the name the click dispatcher reads. */
    public final Function1 getOnClick() {
        return this.onShortcutClick;
    }

    /** The shortcut at position, open to the click callbacks outside this package. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override // recycler.ListAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        TintedHolder tintedHolder = (TintedHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.p("getItem(...)", item);
        // Items must be ListShortcut or this cast throws.
        ListShortcut listShortcut = (ListShortcut) item;
        ItemBinding itemBinding = tintedHolder.binding;
        Icon icon = listShortcut.icon;
        // A null icon leaves the ImageView as it is, so a recycled view keeps whatever image it
        // already shows.
        if (icon != null) {
            int imageRes = icon.getImageRes();
            itemBinding.imageView.setImageResource(imageRes);
        }
        itemBinding.titleText.setText(listShortcut.title);
        itemBinding.subtitleText.setText(listShortcut.subtitle);
    }

    @Override // recycler.ListAdapter
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.q("parent", parent);
        // One callback per holder, tied to the adapter rather than to a position.
        DispatchLambda clickCallback = new DispatchLambda(16, this);
        View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_timeline_info, parent, false);
        // missingId always holds the id being looked up, so the exception names the first view not
        // found. Lookups run in order: card, icon, subtitle, title.
        int missingId = R.id.card;
        // The card is only checked for presence and is not kept in the binding.
        if ((CardView) ViewLookup.findChild(R.id.card, itemView) != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.icon;
            ImageView iconView = (ImageView) ViewLookup.findChild(com.davemorrissey.labs.subscaleview.R.id.icon, itemView);
            if (iconView != null) {
                missingId = R.id.subtitle;
                TextView subtitleView = (TextView) ViewLookup.findChild(R.id.subtitle, itemView);
                if (subtitleView != null) {
                    missingId = com.davemorrissey.labs.subscaleview.R.id.title;
                    TextView titleView = (TextView) ViewLookup.findChild(com.davemorrissey.labs.subscaleview.R.id.title, itemView);
                    if (titleView != null) {
                        // The layout root must be a ConstraintLayout or this cast throws.
                        ConstraintLayout layout = (ConstraintLayout) itemView;
                        ItemBinding binding = new ItemBinding(layout, iconView, subtitleView, titleView, 2);
                        return new TintedHolder(binding, clickCallback);
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a layout without a subtitle view puts
        // the resource name of R.id.subtitle in the message.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
