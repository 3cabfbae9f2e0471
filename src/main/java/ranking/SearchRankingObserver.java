/*
 * Serves as the callback for SearchRankingFragment observers, with the type fixed at construction
 * picking the branch of invoke. The branches forward typed text into the view model's queryInput,
 * open a participant after hiding the keyboard, drive the swipe-refresh indicator, and submit
 * result lists to resultsAdapter with two boolean flags. Each branch casts its argument to the
 * type it expects and returns Unit.
 */
package ranking;

import android.os.IBinder;

import collections.CollectionUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import kotlin.reflect.KProperty;
import checks.Intrinsics;
import util.PermissionUtils;

import java.util.List;

public final class SearchRankingObserver implements Function1 {
   public final int type;
   public final SearchRankingFragment fragment;

   public SearchRankingObserver(SearchRankingFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      SearchRankingFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            String query = (String)obj;
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNullParameter("it", query);
            // Only stores the text in queryInput; no search coroutine is launched from here.
            fragment.getSearchViewModel().queryInput.setValue(query);
            return unit;
         }
         case 1: {
            Participant participant = (Participant)obj;
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNullParameter("it", participant);
            IBinder windowToken = fragment.getBinding().searchInput.getWindowToken();
            Intrinsics.checkNotNullExpressionValue("getWindowToken(...)", windowToken);
            // The keyboard is hidden before navigating, while searchInput is still attached and
            // has a window token; a null token fails the check above.
            PermissionUtils.hideKeyboard(fragment, windowToken);
            AnswerOption.safeNavigate((NavController)fragment.navArgsLazy.getValue(), participant.createTracker());
            return unit;
         }
         case 2: {
            Boolean refreshing = (Boolean)obj;
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            fragment.getBinding().swipeRefresh.setRefreshing(refreshing);
            return unit;
         }
         default: {
            List list = (List)obj;
            KProperty[] propertyRefs = SearchRankingFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Intrinsics.checkNotNull(list);
            SearchRankingViewModel viewModel = fragment.getSearchViewModel();
            List results = (List)viewModel.resultsSource.getValue();
            boolean fallback = false;
            Participant first;
            Integer currentPosition;
            boolean isInitialQuery;
            // isInitialQuery is true only when resultsSource (not the list argument) has a first
            // Participant whose currentPosition is set and is not 1, and the view model has a
            // query. Example: a first result at position 12 with a query gives true; a first
            // result at position 1 gives false.
            if (results != null && (first = (Participant)CollectionUtils2.firstOrNull(results)) != null
                  && (currentPosition = first.currentPosition) != null && currentPosition.intValue() != 1 && viewModel.query != null) {
               isInitialQuery = true;
            } else {
               isInitialQuery = false;
            }

            // hasRaceSlug is true whenever the view model has a raceSlug; both flags go to
            // submitParticipants with the list argument.
            boolean hasRaceSlug = fragment.getSearchViewModel().raceSlug != null ? true : fallback;
            fragment.resultsAdapter.submitParticipants(list, isInitialQuery, hasRaceSlug);
            return unit;
         }
      }
   }
}
