/*
 * List adapter that shows one card per SportCount in the regular horizontal sport layout, diffing
 * submitted lists with its own shared comparator. onCreateViewHolder inflates the layout, checks
 * for the required views, and wraps them in a binding and a SectionFooterViewHolder. Each holder
 * also gets a DispatchLambda built from this adapter. onBindViewHolder tints the card and icon
 * with the sport's colour. It fills the binding's subtitle with the sport title and its title with
 * the pluralized event count.
 */
package app.sports.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardPairBinding;
import app.countrylist.ItemComparator;
import app.event.list2.SectionFooterViewHolder;
import app.repository.DispatchLambda;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.SportCount;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import views.ViewFinder;

public final class HorizontalSportAdapter extends ListAdapter {
    /**
     * Static comparator shared by every instance; ListAdapter uses it to decide which rows were
     * added, removed, moved or changed.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(7);
    public final Function1 listener;

    public HorizontalSportAdapter(DispatchLambda dispatchLambda) {
        super(DIFF_CALLBACK);
        this.listener = dispatchLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        Object[] formatArgs = new Object[1];
        SectionFooterViewHolder viewHolder = (SectionFooterViewHolder) baseViewHolder;
        SportCount sportCount = (SportCount) getItem(position);
        // getItem reads from the list last submitted; a null entry fails here before binding.
        NullChecks.checkNotNull(sportCount);
        Context context = viewHolder.itemView.getContext();
        NullChecks.checkNotNull(context);
        Sport sport = sportCount.sport;
        // The sport's colour is resolved against this item view's context and is used for both the
        // card background and the icon tint.
        int color = sport.getColor(context);
        CardPairBinding binding = viewHolder.binding;
        binding.card.setCardBackgroundColor(color);
        int iconRes = sport.getIconRes();
        ImageView image = binding.icon;
        image.setImageResource(iconRes);
        image.setImageTintList(ColorStateList.valueOf(color));
        // The localized sport name is the only argument of the sport-title format string.
        formatArgs[0] = context.getString(sport.getNameRes());
        String title = context.getString(R.string.events_overview_sport_title, formatArgs);
        binding.subtitle.setText(title);
        Resources resources = context.getResources();
        int amount = sportCount.count;
        // amount selects the locale's plural form and is also substituted into it. For example, 1
        // and 5 may use different wording, each showing its own number.
        String quantityString = resources.getQuantityString(R.plurals.general_events_amount, amount, Integer.valueOf(amount));
        binding.title.setText(quantityString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        NullChecks.checkParameter("parent", recyclerView);
        // A new DispatchLambda of kind 6, wrapping this adapter, is made for each created holder.
        DispatchLambda dispatchLambda = new DispatchLambda(6, this);
        View root = android.support.v4.media.session.a.c(recyclerView, R.layout.horizontal_list_item_sport, recyclerView, false);
        // missingId is updated before each lookup, so the exception reports the first view that is
        // absent. For example, if only title is missing, the message names the title id.
        int missingId = R.id.eventCount;
        TextView eventCount = (TextView) ViewFinder.find(R.id.eventCount, root);
        if (eventCount != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.image;
            ImageView image = (ImageView) ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.image, root);
            if (image != null) {
                // The layout's root view is the CardView, and it fills two argument positions of
                // the binding.
                CardView card = (CardView) root;
                missingId = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView title = (TextView) ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.title, root);
                if (title != null) {
                    CardPairBinding binding = new CardPairBinding(card, eventCount, image, card, title, 0);
                    return new SectionFooterViewHolder(binding, dispatchLambda);
                }
            }
        }
        // The int id is turned into its resource name so that the message identifies which view is
        // missing.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

   /** The item at the position, for the click handler outside the adapter. */
   @Override
   public final Object getItem(int position) {
      return super.getItem(position);
   }
}
