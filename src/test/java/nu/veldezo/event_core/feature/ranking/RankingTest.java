package nu.veldezo.event_core.feature.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The rankings tab: a race's rankings and their results from the stand-in, their search and the ranking info sheet. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RankingTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/tracking.json");

    private static RankingListFragment openRankings(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.ranking_list).performClick();
        AppHarness.idle(40);
        return (RankingListFragment) AppHarness.currentFragment(main);
    }

    @Test
    public void rankingsListTheRaceResults() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        String tabs = AppHarness.visibleTexts(rankings.getBinding().rankingList);
        assertTrue(tabs, tabs.contains("Overall"));

        // a tap on the ranking's tab lists its results in rank order
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);
        String results = AppHarness.visibleTexts(rankings.getBinding().scrollView);
        // the first of the ranking's results (the stand-in's rank order), not the followed participant
        assertTrue(results, results.startsWith("MK\nMarko Kranjc\n"));
    }

    @Test
    public void searchFindsTheRankingsParticipant() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);
        rankings.getBinding().primaryAction.performClick();
        AppHarness.idle(30);
        SearchRankingFragment search = (SearchRankingFragment) AppHarness.currentFragment(main);
        androidx.recyclerview.widget.RecyclerView results = search.getBinding().recyclerView;
        int before = results.getAdapter().getItemCount();

        search.getBinding().searchBar.setText("novak");
        AppHarness.idle(30);
        // the search's results are added after those shown (SearchRankingViewModel.mergeResults): the one match
        assertEquals(before + 1, results.getAdapter().getItemCount());
        results.scrollToPosition(before);
        AppHarness.idle(5);
        String texts = AppHarness.visibleTexts(results);
        assertTrue(texts, texts.contains("Ana Novak"));
    }

    @Test
    public void filterButtonOpensTheFiltersOfTheViewedRanking() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);
        rankings.getBinding().filterButton.performClick();
        AppHarness.idle(30);

        // the filter opens on the ranking last viewed (stored by the tab's tap), the stand-in's "Overall"
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter =
                (nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment) AppHarness.currentFragment(main);
        assertEquals(1000L, filter.getArgs().rankingId);
        String texts = AppHarness.visibleTexts(filter.getBinding().recyclerView);
        assertTrue(texts, texts.contains("Sport") && texts.contains("Gender"));
    }

    @Test
    public void infoButtonOpensTheRankingInfo() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().secondaryAction.performClick();
        AppHarness.idle(20);

        assertEquals(R.id.rankingInfoBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        RankingInfoBottomSheetFragment sheet = (RankingInfoBottomSheetFragment) AppHarness.shownDialog(main);
        assertTrue(sheet.requireDialog().isShowing());
    }
}
