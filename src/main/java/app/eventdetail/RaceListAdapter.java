/*
 * Shows races as card rows in a RecyclerView, each with a sport icon, a formatted distance and the
 * race name. ListAdapter diffs the submitted lists with the given callback. onCreateViewHolder
 * inflates the row layout and wraps its three child views in a CardItemBinding held by a
 * RaceViewHolder, and onBindViewHolder fills that binding from the race at the given position. The
 * tap handler is optional and stays fixed for the adapter's lifetime.
 */
package app.eventdetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Sport;

import app.binding.CardItemBinding;

import app.countrylist.ItemComparator;

import app.util3.MediaUtils;

import graphics.ColorTools;

public final class RaceListAdapter extends ListAdapter {
    /**
     * A single comparator instance is shared by every adapter that is handed it; the constructors
     * take their callback as a parameter and do not read this field themselves.
     */
    public static final ItemComparator diffCallback = new ItemComparator(1);
    /** The row tap with the row's race, or null where the rows take no tap (the event sheet's). */
    public final Function1 onItemClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RaceViewHolder viewHolder = (RaceViewHolder) holder;
        Object item = getItem(position);
        Checks.checkExpressionNotNull("getItem(...)", item);
        Race race = (Race) item;
        Sport sport = Sport.UNKNOWN;
        CardItemBinding binding = viewHolder.binding;
        Sport sport2 = race.sport;
        // Icon styling is set only for a known sport; for Sport.UNKNOWN a recycled icon keeps its
        // previous image, but it is hidden just below.
        if (sport2 != sport) {
            Context context = viewHolder.itemView.getContext();
            Checks.checkExpressionNotNull("getContext(...)", context);
            int color = sport2.getColor(context);
            ImageView imageView = binding.imageView;
            // The background uses the sport colour passed through ColorTools.withAlpha with 30,
            // while the icon itself gets the full colour.
            imageView.setBackgroundTintList(ColorStateList.valueOf(ColorTools.withAlpha(color, 30)));
            imageView.setImageResource(sport2.getIconRes());
            imageView.setImageTintList(ColorStateList.valueOf(color));
        }
        View view = binding.imageView;
        Checks.checkExpressionNotNull("icon", view);
        // Unknown sport keeps the icon's space but hides it
        view.setVisibility(sport2 == sport ? 4 : 0);
        binding.subtitleText.setText(race.name);
        Context context2 = binding.rootView.getContext();
        Checks.checkExpressionNotNull("getContext(...)", context2);
        // The title shows the formatted distance and the subtitle shows the race name.
        binding.titleText.setText(Checks.formatDistance(race.distance, context2, true, 0, 28));
        if (onItemClick != null) {
            // The listener is replaced on each bind, so a recycled row reports the race it now
            // shows and not the one it was first bound to.
            viewHolder.itemView.setOnClickListener(view1 -> onItemClick.invoke(race));
        }
    }

    public RaceListAdapter(ItemCallback callback) {
        this(callback, null);
    }

    public RaceListAdapter(ItemCallback callback, Function1 onItemClick) {
        super(callback);
        this.onItemClick = onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Checks.checkParameterNotNull("parent", parent);
        View view = android.support.v4.media.session.SharedHelpers.inflate(parent, R.layout.list_item_race_sport, parent, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // the layout lacks; the lookups run in the order distance, icon, name.
        int i = R.id.distance;
        TextView textView = (TextView) MediaUtils.findChildViewById(R.id.distance, view);
        if (textView != null) {
            i = com.davemorrissey.labs.subscaleview.R.id.icon;
            ImageView imageView = (ImageView) MediaUtils.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.icon, view);
            if (imageView != null) {
                i = R.id.name;
                TextView textView2 = (TextView) MediaUtils.findChildViewById(R.id.name, view);
                if (textView2 != null) {
                    return new RaceViewHolder(new CardItemBinding((ConstraintLayout) view, textView, imageView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
