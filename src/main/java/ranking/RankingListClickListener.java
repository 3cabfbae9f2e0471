/*
 * Handles the button taps of RankingListFragment: one class serves them all, and the type fixed at
 * construction picks the branch onClick runs. Several branches first send an AnalyticsEvent
 * through the view model's rankingCache sender, and the navigating branches pass race and ranking
 * ids taken from the view model's LiveData or from AppPreferences to the fragment's NavController.
 * One branch scrolls the list back to the top, and the default branch either marks the view model
 * as refreshing or launches a delayed refresh coroutine.
 */
package ranking;

import android.content.Context;
import android.support.v4.media.session.CommonUtils;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import com.bumptech.glide.Launchers;
import com.mylaps.eventapp.ljubljanamarathon.R;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.event.ui.SlowScrollHelper;
import app.preferences.AppPreferences;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.protobuf.AnswerOption;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.reflect.KProperty;
import checks.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class RankingListClickListener implements View.OnClickListener {
   public final int type;
   public final RankingListFragment fragment;

   public RankingListClickListener(RankingListFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      // -1 is passed when no race or ranking is loaded, because these ids travel as primitive
      // longs, which cannot be null.
      long fallbackId = -1L;
      RankingListFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            NavController navArgs = fragment.getNavArgs();
            Race race = (Race)fragment.getRankingViewModel().raceDetails.getValue();
            long raceId = race != null ? race.id : fallbackId;
            AnswerOption.safeNavigate(navArgs, new ActionRankingListToRaceList(raceId));
            return;
         }
         case 1: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            RankingAnalytics analytics = fragment.getRankingViewModel().rankingCache;
            // getClass() acts as a null check: a null rankingCache throws here, before any event
            // is built or sent.
            analytics.getClass();
            // The id argument is null here, unlike the participant click in RankingListObserver,
            // which passes participantId.
            EventParams params = new EventParams((Long)null, 3);
            AnalyticsEvent event = new AnalyticsEvent("rankings_click_filter", params);
            analytics.sender.track(event);
            NavController navArgs = fragment.getNavArgs();
            // The filter screen gets the ranking last stored in AppPreferences, not the one the
            // view model currently shows.
            Long lastRanking = AppPreferences.getLastViewedRanking();
            long rankingId = lastRanking != null ? lastRanking.longValue() : fallbackId;
            AnswerOption.safeNavigate(navArgs, new ActionRankingListToRankingFilterFragment(rankingId));
            return;
         }
         case 2: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            RankingAnalytics analytics = fragment.getRankingViewModel().rankingCache;
            analytics.getClass();
            EventParams params = new EventParams((Long)null, 3);
            AnalyticsEvent event = new AnalyticsEvent("rankings_click_search", params);
            analytics.sender.track(event);
            NavController navArgs = fragment.getNavArgs();
            Race race = (Race)fragment.getRankingViewModel().raceDetails.getValue();
            // Both ids come from the view model's current LiveData values and fall back to -1
            // independently, so a race id can be sent without a ranking id and the reverse.
            long raceId = race != null ? race.id : -1L;
            Ranking ranking = (Ranking)fragment.getRankingViewModel().rankingsResult.getValue();
            long rankingId = ranking != null ? ranking.id : fallbackId;
            AnswerOption.safeNavigate(navArgs, new ActionRankingListToSearchRankingFragment(raceId, rankingId));
            return;
         }
         case 3: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            RankingAnalytics analytics = fragment.getRankingViewModel().rankingCache;
            analytics.getClass();
            EventParams params = new EventParams((Long)null, 3);
            AnalyticsEvent event = new AnalyticsEvent("rankings_click_info", params);
            analytics.sender.track(event);
            CommonUtils.navigate(R.id.action_ranking_list_to_rankingInfoBottomSheetFragment, fragment.getNavArgs());
            return;
         }
         case 4: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue("requireContext(...)", context);
            // A SlowScrollHelper targeted at position 0 scrolls back to the first row; if the
            // RecyclerView has no LayoutManager the tap does nothing.
            RecyclerView.SmoothScroller scroller = new SlowScrollHelper(context);
            scroller.setTargetPosition(0);
            LayoutManager layoutManager = fragment.getBinding().recyclerView.getLayoutManager();
            if (layoutManager != null) {
               layoutManager.startSmoothScroll(scroller);
            }
            return;
         }
         default: {
            KProperty[] propertyRefs = RankingListFragment.propertyRefs;
            Intrinsics.checkNotNullParameter("this$0", fragment);
            RankingAnalytics analytics = fragment.getRankingViewModel().rankingCache;
            analytics.getClass();
            EventParams params = new EventParams((Long)null, 3);
            AnalyticsEvent event = new AnalyticsEvent("rankings_click_profile", params);
            analytics.sender.track(event);
            RankingViewModel viewModel = fragment.getRankingViewModel();
            // A null rankingItems is treated as an empty list, so the search below finds nothing
            // and the branch falls through to the delayed refresh.
            List items = (List)viewModel.rankingItems.getValue();
            if (items == null) {
               items = EmptyList.INSTANCE;
            }

            Participant selected = (Participant)viewModel.loadingSource.getValue();
            if (selected != null) {
               // The participant is already in the loaded list
               Iterator iterator = ((Iterable)items).iterator();
               // Linear search by participantId: match keeps the first item with the selected id,
               // or null once the iterator runs out. Example: selected id 42 and items with ids 7
               // and 42 stop on the second item; items 7 and 9 end with null and break out.
               while (true) {
                  Object match;
                  if (iterator.hasNext()) {
                     match = iterator.next();
                     if (((Participant)match).participantId != selected.participantId) {
                        continue;
                     }
                  } else {
                     match = null;
                  }

                  if (match != null) {
                     // Setting refreshing and returning means no refresh coroutine starts when the
                     // selected participant is already in the loaded list.
                     viewModel.refreshing.setValue(Boolean.TRUE);
                     return;
                  }
                  break;
               }
            }

            String raceSlug = viewModel.raceSlug;
            if (raceSlug != null) {
               // The refresh runs in viewModelScope, so it is cancelled when the view model is
               // cleared; without a raceSlug nothing is launched and the tap only records the
               // event.
               Launchers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RankingRefreshWithDelay(viewModel, raceSlug, null), 3);
            }
            return;
         }
      }
   }
}
