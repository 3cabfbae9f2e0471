/*
 * Lays out participant statistics as cells, each with a value, a description and a divider. The
 * constructor turns on stable ids, which getItemId takes from each ParticipantStatsItem.
 * onCreateViewHolder builds the cell binding from four views found by ID, and onBindViewHolder
 * fills it and shows the divider on every cell except the first of each spanCount group.
 */
package participantstats;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.countrylist.ItemComparator;
import app.event.list.ParticipantStatsItem;
import app.ui.binding.ItemBinding2;

import views.ViewFinder;

import com.mylaps.eventapp.ljubljanamarathon.R;

import runtime.Checks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class ParticipantStatsAdapter extends ListAdapter {
   public static final ItemComparator DIFF_CALLBACK = new ItemComparator(14);
   /**
    * Cells per row. It must not be 0, since onBindViewHolder takes the item's index modulo
    * spanCount and would throw ArithmeticException.
    */
   public final int spanCount;

   public ParticipantStatsAdapter(int spanCount) {
      super(DIFF_CALLBACK);
      this.spanCount = spanCount;
      // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once observers are
      // registered, so it is set in the constructor, before the adapter is attached.
      this.enableStableIds();
   }

   /** Items keep their ids across list updates, so the list can animate changes per item. */
   public final void enableStableIds() {
      this.setHasStableIds(true);
   }

   @Override
   public final long getItemId(int position) {
      return ((ParticipantStatsItem)this.getItem(position)).id;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ParticipantStatsViewHolder holder = (ParticipantStatsViewHolder)viewHolder;
      ParticipantStatsItem item = (ParticipantStatsItem)this.getItem(position);
      // The column comes from the item's index in the current list; with spanCount 3, indexes 0
      // and 3 start a row and hide the divider, while 1, 2, 4 and 5 show it.
      int index = this.getCurrentList().indexOf(item);
      Checks.checkNotNull(item);
      boolean showDivider;
      if (index % this.spanCount != 0) {
         showDivider = true;
      } else {
         showDivider = false;
      }

      ItemBinding2 binding = holder.binding;
      View divider = binding.divider;
      Checks.checkNotNullExpressionValue("divider", divider);
      int visibility;
      // 0 is View.VISIBLE and 8 is View.GONE.
      if (showDivider) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      divider.setVisibility(visibility);
      ((TextView)binding.statValue).setText(item.value);
      ((TextView)binding.statDescription).setText(item.description);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Checks.checkNotNullParameter("parent", parent);
      View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_participant_stats, parent, false);
      // Tracks which child view is being looked up, for the error message.
      int missingId = R.id.divider;
      // Lookups run in the order divider, guide, statDescription, statValue, and missingId is
      // moved ahead of each one; if any is absent, the NullPointerException names the first
      // missing view by resource name.
      View divider = ViewFinder.findChildViewById(R.id.divider, itemView);
      if (divider != null) {
         missingId = R.id.guide;
         View guide = ViewFinder.findChildViewById(R.id.guide, itemView);
         if (guide != null) {
            missingId = R.id.statDescription;
            TextView statDescription = (TextView)ViewFinder.findChildViewById(R.id.statDescription, itemView);
            if (statDescription != null) {
               missingId = R.id.statValue;
               TextView statValue = (TextView)ViewFinder.findChildViewById(R.id.statValue, itemView);
               if (statValue != null) {
                  ConstraintLayout root = (ConstraintLayout)itemView;
                  ItemBinding2 binding = new ItemBinding2(root, divider, guide, statDescription, statValue, 7);
                  return new ParticipantStatsViewHolder(binding);
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
