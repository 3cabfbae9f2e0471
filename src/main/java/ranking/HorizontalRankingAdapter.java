/*
 * Shows a row of SelectableRanking entries. onCreateViewHolder inflates horizontal_ranking_item,
 * checks that its name TextView and Space exist, and wraps them in a SpacerBinding held by a
 * RankingItemViewHolder together with a DispatchLambda built around this adapter. onBindViewHolder
 * then writes each ranking's name, gives the selected entry the accent colour and the others the
 * theme subtitle colour, and hides the spacer of the final entry. Both constructors store the
 * click callback in onItemClick and share the static diffCallback, which ListAdapter uses to diff
 * each submitted list.
 */
package ranking;

import android.support.v4.media.session.CommonUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpacerBinding;
import app.countrylist.ItemComparator;
import app.event.list.SelectableRanking;
import app.repository.DispatchLambda;
import app.util3.MediaUtils;

import com.davemorrissey.labs.subscaleview.R;
import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function1;
import lists.ListUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import checks.Intrinsics;
import app.event.DrawableIcons;
import java.util.List;

public final class HorizontalRankingAdapter extends ListAdapter {
   public static final ItemComparator diffCallback = new ItemComparator(21);
   /**
    * Receives the item picked by a tap; the second constructor turns that item into its Ranking id
    * before the caller's function sees it.
    */
   public final Function1 onItemClick;

   public HorizontalRankingAdapter(RankingListObserver onItemClick) {
      super(diffCallback);
      this.onItemClick = onItemClick;
   }

   /** onItemClick gets the id of the ranking that was picked (a tap hands over the Ranking, see DispatchLambda). */
   public HorizontalRankingAdapter(Function1<Long, kotlin.Unit> onItemClick) {
      super(diffCallback);
      this.onItemClick = (Function1<Object, kotlin.Unit>) picked -> onItemClick.invoke(((nu.veldezo.event_core.data.model.Ranking) picked).id);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RankingItemViewHolder viewHolder = (RankingItemViewHolder)holder;
      Object current = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue("getItem(...)", current);
      SelectableRanking item = (SelectableRanking)current;
      List currentList = getCurrentList();
      Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);
      // 1 when position equals ListUtils.lastIndex of the list ListAdapter currently shows, else
      // 0; it is read at bind time, not cached per holder.
      int isLast = ListUtils.lastIndex(currentList) == position ? 1 : 0;
      SpacerBinding binding = viewHolder.binding;
      binding.title.setText(item.ranking.name);
      int textColor = item.selected ? DrawableIcons.accentColor() : MaterialColors.getColor(binding.root, R.attr.subtitleTextColor);
      binding.title.setTextColor(textColor);
      View space = binding.spacer;
      Intrinsics.checkNotNullExpressionValue("space", space);
      // No trailing space after the last item
      space.setVisibility((isLast ^ 1) == 0 ? 8 : 0);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter("parent", parent);
      DispatchLambda clickHandler = new DispatchLambda(29, this);
      View inflate = CommonUtils.inflate(parent, com.mylaps.eventapp.ljubljanamarathon.R.layout.horizontal_ranking_item, parent, false);
      // missingId follows the lookups: it names the title id until the title is found, then the
      // spacer id, so the exception below reports the first view the layout lacks.
      int missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.name;
      TextView title = (TextView)MediaUtils.findViewByIdRecursive(com.mylaps.eventapp.ljubljanamarathon.R.id.name, inflate);
      if (title != null) {
         missingId = com.mylaps.eventapp.ljubljanamarathon.R.id.space;
         Space space = (Space)MediaUtils.findViewByIdRecursive(com.mylaps.eventapp.ljubljanamarathon.R.id.space, inflate);
         if (space != null) {
            // The layout root must be a LinearLayout; any other root fails this cast with
            // ClassCastException.
            LinearLayout layout = (LinearLayout)inflate;
            SpacerBinding binding = new SpacerBinding(layout, title, space, 1);
            return new RankingItemViewHolder(binding, clickHandler);
         }
      }

      String prefix = "Missing required view with ID: ";
      throw new NullPointerException(prefix.concat(inflate.getResources().getResourceName(missingId)));
   }

   /** The item at the position, for the click handler outside the adapter. */
   @Override
   public final Object getItem(int position) {
      // ListAdapter.getItem is protected; this override only raises it to public.
      return super.getItem(position);
   }
}
