/*
 * Shows the selfie actions as rows, each with an icon, a title and a divider. onCreateViewHolder
 * inflates a row, finds its three child views by ID and gives the holder a DispatchLambda built
 * around this adapter. onBindViewHolder fills the row from the SelfieAction at that position.
 */
package app.selfie2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.countrylist.ItemComparator;
import app.dispatch.DispatchLambda;
import app.ui.binding.MarkerPoiBinding;

import views.ViewFinder;

import com.mylaps.eventapp.ljubljanamarathon.R;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

import java.util.List;

import lists.ListUtils;

import nu.veldezo.event_core.feature.selfie_action.SelfieAction;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class SelfieActionAdapter extends ListAdapter {
   public static final ItemComparator DIFF_CALLBACK = new ItemComparator(25);
   /**
    * Kept from the constructor; onCreateViewHolder does not pass this field to the holder, but
    * builds a DispatchLambda around the adapter instead.
    */
   public final Function1 listener;

   public SelfieActionAdapter(DispatchLambda listener) {
      super(DIFF_CALLBACK);
      this.listener = listener;
   }

   /** Every row tap runs onClick, whichever action the row shows. */
   public SelfieActionAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
      super(DIFF_CALLBACK);
      this.listener = action -> onClick.invoke();
   }

   /** The action at the position, for the click dispatcher outside the adapter. */
   @Override
   public final Object getItem(int position) {
      return super.getItem(position);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SelfieActionViewHolder holder = (SelfieActionViewHolder)viewHolder;
      Object item = this.getItem(position);
      Checks.checkNotNullExpressionValue("getItem(...)", item);
      SelfieAction action = (SelfieAction)item;
      List currentList = this.getCurrentList();
      Checks.checkNotNullExpressionValue("getCurrentList(...)", currentList);
      byte isLast;
      // Only the row at the current list's last index hides its divider; with three actions, rows
      // 0 and 1 show one and row 2 does not.
      if (position == ListUtils.lastIndex(currentList)) {
         isLast = 1;
      } else {
         isLast = 0;
      }

      MarkerPoiBinding binding = holder.binding;
      ((ImageView)binding.primaryView).setImageResource(action.getIconRes());
      ((TextView)binding.tertiaryView).setText(action.getTitleRes());
      View divider = binding.secondaryView;
      Checks.checkNotNullExpressionValue("divider", divider);
      byte visibility;
      // 0 is View.VISIBLE and 8 is View.GONE.
      if (isLast == 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      divider.setVisibility(visibility);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Checks.checkNotNullParameter("parent", parent);
      DispatchLambda clickListener = new DispatchLambda(3, this);
      View itemView = android.support.v4.media.session.a.c(parent, R.layout.item_selfie_action, parent, false);
      // Tracks which child view is being looked up, for the error message.
      int missingId = R.id.divider;
      // Lookups run in the order divider, icon, title and stop at the first missing one, so a
      // layout without a divider reports the divider even if the others are absent too.
      View divider = ViewFinder.findChildViewById(R.id.divider, itemView);
      if (divider != null) {
         // The icon and title IDs come from the subscaleview library's R class, so the item layout
         // must use those same IDs.
         missingId = com.davemorrissey.labs.subscaleview.R.id.icon;
         ImageView icon = (ImageView)ViewFinder.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.icon, itemView);
         if (icon != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.title;
            TextView title = (TextView)ViewFinder.findChildViewById(com.davemorrissey.labs.subscaleview.R.id.title, itemView);
            if (title != null) {
               FrameLayout root = (FrameLayout)itemView;
               MarkerPoiBinding binding = new MarkerPoiBinding(root, divider, icon, title, 10);
               return new SelfieActionViewHolder(binding, clickListener);
            }
         }
      }

      // Without all three views the binding cannot be built, so creation fails with a
      // NullPointerException naming that missing ID's resource.
      String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
