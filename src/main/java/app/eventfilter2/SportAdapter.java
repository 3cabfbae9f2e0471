/*
 * RecyclerView adapter that shows sports as icon-and-title cells, read from the items list that
 * callers fill. onCreateViewHolder inflates item_sport, checks that the icon and text views exist,
 * and wraps them in a binding and a BoundViewHolder with a DispatchLambda built from this adapter.
 * onBindViewHolder then styles each row from its SportItem. A selected sport is drawn in its own
 * colour with a filled circle, and an unselected one in a muted colour with a hollow border.
 * Changing items does not refresh the list by itself: RecyclerView only rebinds after a notify
 * call.
 */
package app.eventfilter2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.ArrayList;

import nu.veldezo.event_core.data.model.Sport;

import app.binding.ImageTextCardBinding;

import kotlin.jvm.functions.Function1;

import app.compat.ColorCompat;

import app.repository.DispatchLambda;

import ui.event.filter.BoundViewHolder;

import views.ViewFinder;

public final class SportAdapter extends Adapter {

    /**
     * Holds the callback passed to the constructor.
     */
    public final Function1 onSportClick;
    /**
     * Callers change this list directly, and getItemCount and onBindViewHolder read it at the time
     * of each bind.
     */
    public final ArrayList<SportItem> items = new ArrayList<>();

    public SportAdapter(FilterCallback onSportClick) {
        this.onSportClick = onSportClick;
    }

    @Override // app.recycler.ItemAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // app.recycler.ItemAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BoundViewHolder holder = (BoundViewHolder) viewHolder;
        // Throws if position is outside items, so the count and the list must agree.
        SportItem sportItem = this.items.get(position);
        holder.binding.titleText.setText(sportItem.sport.getNameRes());
        int iconRes = sportItem.sport.getIconRes();
        ImageView imageView = holder.binding.iconImage;
        imageView.setImageResource(iconRes);
        View view = holder.itemView;
        // Both branches set the image tint, the background drawable and the background tint. A
        // recycled holder keeps the previous row's styling, so skipping any of them would show the
        // old look.
        if (sportItem.isSelected) {
            Context context = view.getContext();
            int color = sportItem.sport.getColor(context);
            imageView.setImageTintList(ColorStateList.valueOf(color));
            imageView.setBackgroundResource(R.drawable.circle_border_transparent_fill);
            imageView.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            imageView.setImageTintList(ColorCompat.getColorStateList(view.getContext(), R.color.color_on_background_12));
            imageView.setBackgroundResource(R.drawable.circle_border_hollow);
            imageView.setBackgroundTintList(ColorCompat.getColorStateList(view.getContext(), R.color.color_on_background_12));
        }
    }

    @Override // app.recycler.ItemAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        DispatchLambda onClick = new DispatchLambda(3, this);
        View itemView = android.support.v4.media.session.a.c(recyclerView, R.layout.item_sport, recyclerView, false);
        // missingId starts at the icon ID and moves to the text ID once the icon is found, so the
        // exception names the first view that is missing.
        int missingId = R.id.sportIcon;
        ImageView sportIcon = (ImageView) ViewFinder.findChildView(R.id.sportIcon, itemView);
        if (sportIcon != null) {
            missingId = R.id.sportText;
            TextView sportText = (TextView) ViewFinder.findChildView(R.id.sportText, itemView);
            if (sportText != null) {
                // Assumes the layout's root is a LinearLayout and throws ClassCastException if it
                // is not.
                LinearLayout root = (LinearLayout) itemView;
                ImageTextCardBinding binding = new ImageTextCardBinding(root, sportIcon, sportText, 2);
                return new BoundViewHolder(binding, onClick);
            }
        }
        // Names the missing view by its resource name so that a broken layout is easy to trace.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
