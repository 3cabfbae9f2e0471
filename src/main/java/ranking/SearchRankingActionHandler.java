/*
 * Runs no-argument actions of SearchRankingFragment, with the type fixed at construction choosing
 * the branch: two start SearchRankingViewModel coroutines in viewModelScope and one navigates to
 * the settings screen through the NavController held in navArgsLazy.
 */
package ranking;

import android.support.v4.media.session.CommonUtils;

import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Launchers;
import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

public final class SearchRankingActionHandler implements Function0 {
   public final int type;
   public final SearchRankingFragment fragment;

   public SearchRankingActionHandler(SearchRankingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      SearchRankingFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            SearchRankingViewModel viewModel = fragment.getSearchViewModel();
            String query = viewModel.query;
            // A null query skips the launch; otherwise the current query string is passed to
            // SearchRankingAppendPage, so a later change of viewModel.query does not alter this
            // run.
            if (query != null) {
               // The coroutine belongs to viewModelScope and is cancelled when the view model is
               // cleared.
               Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SearchRankingAppendPage(viewModel, query, null), 3);
            }
            return unit;
         }
         case 1: {
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            SearchRankingViewModel viewModel = fragment.getSearchViewModel();
            String raceSlug = viewModel.raceSlug;
            // Same pattern for raceSlug: with a null slug no SearchRankingLoader runs.
            if (raceSlug != null) {
               Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SearchRankingLoader(viewModel, raceSlug, null), 3);
            }
            return unit;
         }
         default: {
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            CommonUtils.navigate(R.id.action_searchRankingFragment_to_settingsFragment, (NavController)fragment.navArgsLazy.getValue());
            return unit;
         }
      }
   }
}
