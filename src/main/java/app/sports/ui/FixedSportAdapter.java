/*
 * List adapter that shows one card per SportCount in the fixed horizontal sport layout, diffing
 * submitted lists with the shared comparator. onCreateViewHolder inflates the layout, looks up the
 * required views, and wraps them in a binding and a SectionHeaderViewHolder. Each holder also gets
 * a DispatchLambda built from this adapter. onBindViewHolder colours the card and icon with the
 * sport's colour. It writes the sport title into the binding's subtitle and the pluralized event
 * count into its title.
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
import app.event.list2.SectionHeaderViewHolder;
import app.repository.DispatchLambda;

import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.SportCount;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import views.ViewFinder;

public final class FixedSportAdapter extends ListAdapter {
    /**
     * A single static comparator is shared by every instance and handed to ListAdapter to tell
     * which items and contents changed between lists.
     */
    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(8);
    public final Function1 listener;

    public FixedSportAdapter(DispatchLambda dispatchLambda) {
        super(DIFF_CALLBACK);
        this.listener = dispatchLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        Object[] formatArgs = new Object[1];
        SectionHeaderViewHolder viewHolder = (SectionHeaderViewHolder) baseViewHolder;
        SportCount sportCount = (SportCount) getItem(position);
        // getItem returns the element at this position in the current list, and a null element
        // fails here before any view is touched.
        NullChecks.checkNotNull(sportCount);
        Context context = viewHolder.itemView.getContext();
        NullChecks.checkNotNull(context);
        Sport sport = sportCount.sport;
        // The one colour both fills the card background and tints the icon, so the two always
        // match.
        int color = sport.getColor(context);
        CardPairBinding binding = viewHolder.binding;
        binding.card.setCardBackgroundColor(color);
        int iconRes = sport.getIconRes();
        ImageView image = binding.icon;
        image.setImageResource(iconRes);
        image.setImageTintList(ColorStateList.valueOf(color));
        // The localized sport name fills the single placeholder of the sport-title format string.
        formatArgs[0] = context.getString(sport.getNameRes());
        String title = context.getString(R.string.events_overview_sport_title, formatArgs);
        binding.subtitle.setText(title);
        Resources resources = context.getResources();
        int amount = sportCount.count;
        // amount chooses the plural form for the current locale and is also passed as the format
        // argument. For example, 3 selects the form used for three and substitutes 3 into it.
        String quantityString = resources.getQuantityString(R.plurals.general_events_amount, amount, Integer.valueOf(amount));
        binding.title.setText(quantityString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        NullChecks.checkParameter("parent", recyclerView);
        // A new DispatchLambda of kind 7, wrapping this adapter, is created for each view holder.
        DispatchLambda dispatchLambda = new DispatchLambda(7, this);
        View root = android.support.v4.media.session.a.c(recyclerView, R.layout.horizontal_list_item_sport_fixed, recyclerView, false);
        // missingId follows the lookup in progress, so the exception names the first view not
        // found. For example, if eventCount is found but image is not, the message names the image
        // id.
        int missingId = R.id.eventCount;
        TextView eventCount = (TextView) ViewFinder.find(R.id.eventCount, root);
        if (eventCount != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.image;
            ImageView image = (ImageView) ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.image, root);
            if (image != null) {
                // The inflated root is itself the CardView, and it is passed to the binding in two
                // argument positions.
                CardView card = (CardView) root;
                missingId = com.davemorrissey.labs.subscaleview.R.id.title;
                TextView title = (TextView) ViewFinder.find(com.davemorrissey.labs.subscaleview.R.id.title, root);
                if (title != null) {
                    CardPairBinding binding = new CardPairBinding(card, eventCount, image, card, title, 1);
                    return new SectionHeaderViewHolder(binding, dispatchLambda);
                }
            }
        }
        // getResourceName turns the int id into its full resource name for the error message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

   /** The item at the position, for the click handler outside the adapter. */
   @Override
   public final Object getItem(int position) {
      return super.getItem(position);
   }
}
