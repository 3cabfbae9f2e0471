/*
 * Handles the two taps of SearchRankingFragment chosen by the type given at construction: one
 * hides the keyboard and leaves the screen by popping the back stack, the other smooth-scrolls the
 * RecyclerView back to its first row.
 */
package ranking;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.event.ui.SlowScrollHelper;
import androidx.navigation.NavController;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.reflect.KProperty;
import checks.Intrinsics;
import util.PermissionUtils;

public final class SearchRankingClickListener implements View.OnClickListener {
   public final int type;
   public final SearchRankingFragment fragment;

   public SearchRankingClickListener(SearchRankingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SearchRankingFragment clickListener = this.fragment;
      switch (type) {
         case 0: {
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", clickListener);
            // The keyboard is hidden through the header's window token before popBackStack;
            // getWindowToken returns null when the header is not attached, and the check below
            // then throws instead of hiding.
            IBinder windowToken = clickListener.getBinding().header.getWindowToken();
            Intrinsics.checkNotNullExpressionValue("getWindowToken(...)", windowToken);
            PermissionUtils.hideKeyboard(clickListener, windowToken);
            ((NavController)clickListener.navArgsLazy.getValue()).popBackStack();
            return;
         }
         default: {
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", clickListener);
            Context context = clickListener.requireContext();
            Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
            // Target position 0 with a SlowScrollHelper; a RecyclerView without a LayoutManager
            // ignores the tap.
            RecyclerView.SmoothScroller scroller = new SlowScrollHelper(context);
            scroller.setTargetPosition(0);
            LayoutManager layoutManager = clickListener.getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
               layoutManager.startSmoothScroll(scroller);
            }
            return;
         }
      }
   }
}
