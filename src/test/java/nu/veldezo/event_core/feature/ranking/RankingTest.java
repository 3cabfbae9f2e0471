/*
 * Exercises the rankings tab: a race's ranking tabs, their result lists with paging, search,
 * filters, the info sheet, the race picker and the followed participant's card. The class rule
 * serves tracking.json enlarged by data(): an extra ranking with 22 results, enough for a second
 * page, and an extra race. The helpers open the tab, a ranking, the filter screen and its options
 * sheet in the order those screens need. Each test starts MainActivity afresh and uses
 * AppHarness.until to wait for the views it reads.
 */
package nu.veldezo.event_core.feature.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    public static final AppHarness.Server server = new AppHarness.Server(RankingTest::data);

    /**
     * tracking.json with a second ranking of the marathon, "Age group", whose 22 results (Ana Novak, Marko
     * Kranjc and 20 runners more) take two of the stand-in's pages (20 results a page); and a second race, "10K".
     */
    @SuppressWarnings("unchecked")
    private static String data() throws java.io.IOException {
        // The file is parsed into plain maps and lists; serializeNulls keeps null fields when the
        // data is written back.
        com.squareup.moshi.JsonAdapter<Object> json = new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class).serializeNulls();
        Map<String, Object> data = (Map<String, Object>) json.fromJson(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/tracking.json")), java.nio.charset.StandardCharsets.UTF_8));
        Map<String, Object> event = ((List<Map<String, Object>>) data.get("events")).get(0);
        List<Map<String, Object>> participants = (List<Map<String, Object>>) event.get("participants");
        // The new ranking's result ids in rank order: the two existing participants first, then
        // the 20 runners added below, 22 in all.
        List<Object> results = new ArrayList<>(List.of(500L, 501L));
        for (long i = 1; i <= 20; i++) {
            // Each runner copies the second participant and gets its own id, name and start
            // number. For example, i = 5 gives id 605, "Runner 5" and start number "205".
            Map<String, Object> runner = new LinkedHashMap<>(participants.get(1));
            runner.put("id", 600 + i);
            runner.put("first_name", "Runner");
            runner.put("last_name", String.valueOf(i));
            runner.put("start_number", String.valueOf(200 + i));
            participants.add(runner);
            // Each runner is added both as a participant of the event and as a result of the new
            // ranking.
            results.add(600 + i);
        }
        List<Map<String, Object>> rankings = (List<Map<String, Object>>) ((List<Map<String, Object>>) event.get("races")).get(0).get("rankings");
        // The new ranking copies the marathon's first ranking, so it differs only by id, name and
        // results.
        Map<String, Object> ageGroup = new LinkedHashMap<>(rankings.get(0));
        ageGroup.put("id", 1001L);
        ageGroup.put("name", "Age group");
        ageGroup.put("results", results);
        rankings.add(ageGroup);
        // The 10K copies the marathon race as it now stands, with both rankings, so its rankings
        // are replaced by an empty list.
        Map<String, Object> tenK = new LinkedHashMap<>(((List<Map<String, Object>>) event.get("races")).get(0));
        tenK.put("id", 11L);
        tenK.put("name", "10K");
        tenK.put("rankings", List.of());
        ((List<Map<String, Object>>) event.get("races")).add(tenK);
        return json.toJson(data);
    }

    private static RankingListFragment openRankings(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.ranking_list).performClick();
        AppHarness.idle(40);
        RankingListFragment rankings = (RankingListFragment) AppHarness.currentFragment(main);
        // The tab list fills only once the race's rankings have loaded, and callers tap its first
        // child, so they must wait for it.
        AppHarness.until(() -> rankings.getBinding().rankingList.getChildCount() > 0);
        return rankings;
    }

    /** Taps the rankings' first tab, then the filter button: the filter screen of that ranking. */
    private static nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment openFilter(MainActivity main) throws InterruptedException {
        RankingListFragment rankings = openRankings(main);
        // Tapping the first tab also makes it the ranking that the filter screen opens on.
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);
        rankings.getBinding().filterButton.performClick();
        AppHarness.idle(30);
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter = (nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment) AppHarness.currentFragment(main);
        // The filter screen is ready once it lists more than one row; callers use row 1, the
        // gender row.
        AppHarness.until(() -> filter.getBinding().recyclerView.getChildCount() > 1);
        return filter;
    }

    /** Taps the filter's row, then the second option of its sheet; gives that option's text. */
    private static String pickSecondOption(nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter, int row) throws InterruptedException {
        filter.getBinding().recyclerView.getChildAt(row).performClick();
        AppHarness.idle(10);
        // The options sheet is a child fragment of the filter screen under the tag
        // options_selector, so it is found there and not in the nav host.
        androidx.recyclerview.widget.RecyclerView options = filter.getChildFragmentManager().findFragmentByTag("options_selector").requireView().findViewById(R.id.optionsRecycler);
        // visibleTexts ends each text with a newline, and trim removes it so the option can be
        // searched for in other texts.
        String option = AppHarness.visibleTexts(options.getChildAt(1)).trim();
        options.getChildAt(1).performClick();
        AppHarness.idle(10);
        return option;
    }

    /** Scrolls the ranking tabs to the second, "Age group", and taps it. */
    private static void openAgeGroupTab(RankingListFragment rankings) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView tabs = rankings.getBinding().rankingList;
        // Scrolling first lays out the second tab, since findViewHolderForAdapterPosition gives
        // null for a position that is not laid out.
        tabs.scrollToPosition(1);
        AppHarness.idle(5);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHarness.idle(30);
    }

    @Test
    public void rankingsListTheRaceResultsUnderTheRaceHeader() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        String tabs = AppHarness.visibleTexts(rankings.getBinding().rankingList);
        assertTrue(tabs, tabs.contains("Overall"));

        // a tap on the ranking's tab lists its results in rank order
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        // The first row's texts come first, each followed by a newline, so the list must begin
        // with the ranking's first result.
        AppHarness.until(() -> AppHarness.visibleTexts(rankings.getBinding().scrollView).startsWith("MK\nMarko Kranjc\n"));
        String results = AppHarness.visibleTexts(rankings.getBinding().scrollView);
        // the first of the ranking's results (the stand-in's rank order), not the followed participant
        assertTrue(results, results.startsWith("MK\nMarko Kranjc\n"));

        // the header: the race under way, and the ranking's results not yet official
        AppHarness.until(() -> rankings.getBinding().raceName.length() > 0);
        assertEquals("Marathon", rankings.getBinding().raceName.getText().toString());
        // The header texts are compared with the app's own string resources, so these checks hold
        // whatever the wording.
        assertEquals(main.getString(R.string.ranking_header_state_during), rankings.getBinding().headerState.getText().toString());
        assertEquals(main.getString(R.string.ranking_status_unofficial), rankings.getBinding().officialText.getText().toString());
        assertEquals(android.view.View.VISIBLE, rankings.getBinding().officialText.getVisibility());
    }

    /** A pull to refresh on an unchanged ranking loads its first page again, which ends the spinner. */
    @Test
    public void pullToRefreshEndsTheSpinner() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.until(() -> AppHarness.visibleTexts(rankings.getBinding().scrollView).contains("Marko Kranjc"));

        // as a user's pull does: the spinner shows, then the layout's OnRefreshListener runs
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = rankings.getBinding().refreshLayout;
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection to reach the listener that the fragment set.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on before onRefresh, as a pull would do, so only the fragment's
        // own reload can switch it off.
        refresh.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        AppHarness.until(() -> !refresh.isRefreshing());
        assertFalse("the refresh spinner still shows", refresh.isRefreshing());
        String results = AppHarness.visibleTexts(rankings.getBinding().scrollView);
        assertTrue(results, results.contains("Marko Kranjc"));
    }

    @Test
    public void rankingLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        openAgeGroupTab(rankings);
        androidx.recyclerview.widget.RecyclerView results = rankings.getBinding().scrollView;
        // the first page's 20 results, and the row that loads the next page
        AppHarness.until(() -> results.getAdapter().getItemCount() == 21);
        assertEquals(21, results.getAdapter().getItemCount());

        // scrolled to its end, the list shows that row, which loads the last 2 results in its place
        results.scrollToPosition(20);
        AppHarness.until(() -> results.getAdapter().getItemCount() == 22);
        assertEquals(22, results.getAdapter().getItemCount());
        // Position 21 is the 22nd and last result; scrolling to it lays out its row so that its
        // text can be read.
        results.scrollToPosition(21);
        AppHarness.idle(5);
        assertTrue(AppHarness.visibleTexts(results).contains("Runner 20"));
    }

    @Test
    public void searchLoadsMoreResultsAtTheEndOfTheList() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        openAgeGroupTab(rankings);
        rankings.getBinding().searchButton.performClick();
        AppHarness.idle(30);
        // The search opens on the viewed ranking, so the same 22 results page the same way there.
        SearchRankingFragment search = (SearchRankingFragment) AppHarness.currentFragment(main);
        androidx.recyclerview.widget.RecyclerView results = search.getBinding().recyclerView;
        // the search of the viewed ranking ("Age group") shows its first 20 results and the row that loads more
        AppHarness.until(() -> results.getAdapter().getItemCount() == 21);
        assertEquals(21, results.getAdapter().getItemCount());

        // Position 20 is the search's loading row; showing it loads the last 2 results, for 22
        // items in all.
        results.scrollToPosition(20);
        AppHarness.until(() -> results.getAdapter().getItemCount() == 22);
        assertEquals(22, results.getAdapter().getItemCount());
    }

    @Test
    public void searchFindsTheRankingsParticipant() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);
        // primaryAction opens the search as well, which the test reads as the current fragment.
        rankings.getBinding().primaryAction.performClick();
        AppHarness.idle(30);
        SearchRankingFragment search = (SearchRankingFragment) AppHarness.currentFragment(main);
        androidx.recyclerview.widget.RecyclerView results = search.getBinding().recyclerView;
        // The search's first list must have loaded before the query is typed.
        AppHarness.until(() -> results.getAdapter().getItemCount() > 1);

        // The query is lower case while the shown name is capitalised, so the search must match
        // regardless of case.
        search.getBinding().searchBar.setText("novak");
        // Exactly one item means the one match and no loading row.
        AppHarness.until(() -> results.getAdapter().getItemCount() == 1);
        // the search's results take the place of those shown: the one match
        assertEquals(1, results.getAdapter().getItemCount());
        AppHarness.idle(5);
        String texts = AppHarness.visibleTexts(results);
        assertTrue(texts, texts.contains("Ana Novak"));
    }

    @Test
    public void filterOfTheViewedRankingIsSavedOnApply() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the filter opens on the ranking last viewed (stored by the tab's tap), the stand-in's "Overall"
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter = openFilter(main);
        // 1000 is the id of the first ranking, the tab that openFilter tapped.
        assertEquals(1000L, filter.getArgs().rankingId);
        String texts = AppHarness.visibleTexts(filter.getBinding().recyclerView);
        assertTrue(texts, texts.contains("Sport") && texts.contains("Gender"));

        // women only: the gender row's options, then Apply, which saves the filter and goes back to the ranking
        pickSecondOption(filter, 1);
        // The repository is taken before Apply, while the filter screen is still current and its
        // view model can be reached through it.
        app.repository.RankingRepository repository = filter.getViewModel().getRepository();
        filter.getBinding().applyButton.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.ranking_list, AppHarness.navController(main).getCurrentDestination().getId());
        // The saved filter is read on a thread of its own rather than the test's thread, and get()
        // waits for that read. Only gender, set to female by the second option, may be saved.
        java.util.concurrent.FutureTask<nu.veldezo.event_core.data.model.RankingFilter> saved =
                new java.util.concurrent.FutureTask<>(() -> repository.getRankingFilter(1000L));
        new Thread(saved).start();
        assertEquals(Map.of("gender", "female"), saved.get().filters);
    }

    /** Applied on the ranking, women only lists Ana Novak alone and lights the filter button; men only, applied next, takes its place. */
    @Test
    public void appliedFilterNarrowsTheRankingsList() throws Exception {
        MainActivity main = AppHarness.startMain();
        // The second gender option keeps women only.
        pickSecondOption(openFilter(main), 1);
        ((nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment) AppHarness.currentFragment(main)).getBinding().applyButton.performClick();
        AppHarness.idle(30);
        // The same fragment instance is kept in rankings and read again after the second filter
        // below.
        RankingListFragment rankings = (RankingListFragment) AppHarness.currentFragment(main);
        AppHarness.until(() -> {
            String shown = AppHarness.visibleTexts(rankings.getBinding().scrollView);
            return shown.contains("Ana Novak") && !shown.contains("Marko Kranjc"); });
        String results = AppHarness.visibleTexts(rankings.getBinding().scrollView);
        assertTrue(results, results.contains("Ana Novak") && !results.contains("Marko Kranjc"));
        // A filter in force tints the filter button with the accent colour.
        assertEquals(app.event.DrawableIcons.accentColor(), rankings.getBinding().filterButton.getImageTintList().getDefaultColor());

        // the filter again, its gender row's first option (men) this time
        rankings.getBinding().filterButton.performClick();
        AppHarness.idle(30);
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter =
                (nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment) AppHarness.currentFragment(main);
        AppHarness.until(() -> filter.getBinding().recyclerView.getChildCount() > 1);
        // Row 1 is again the gender row, and the first option of its sheet, child 0, replaces the
        // earlier choice.
        filter.getBinding().recyclerView.getChildAt(1).performClick();
        AppHarness.idle(10);
        ((androidx.recyclerview.widget.RecyclerView) filter.getChildFragmentManager().findFragmentByTag("options_selector").requireView()
                .findViewById(R.id.optionsRecycler)).getChildAt(0).performClick();
        AppHarness.idle(10);
        filter.getBinding().applyButton.performClick();
        AppHarness.idle(30);
        // The list must swap to the other result, so the second filter replaces the first instead
        // of adding to it.
        AppHarness.until(() -> {
            String shown = AppHarness.visibleTexts(rankings.getBinding().scrollView);
            return shown.contains("Marko Kranjc") && !shown.contains("Ana Novak"); });
        results = AppHarness.visibleTexts(rankings.getBinding().scrollView);
        assertTrue(results, results.contains("Marko Kranjc") && !results.contains("Ana Novak"));
    }

    @Test
    public void filterResetAsksThenClearsTheChosenOptions() throws Exception {
        MainActivity main = AppHarness.startMain();
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter = openFilter(main);
        // The picked option's text is kept to check first that the row shows it and then that
        // Reset removed it.
        String option = pickSecondOption(filter, 1);
        String texts = AppHarness.visibleTexts(filter.getBinding().recyclerView);
        assertTrue(texts, texts.contains(option));

        // Reset asks first; its OK clears the chosen option
        filter.getBinding().resetButton.performClick();
        AppHarness.idle(2);
        // Reset opens a dialog instead of clearing at once. The latest dialog is that
        // confirmation, and positive_text_view is its OK.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_text_view).performClick();
        AppHarness.idle(10);
        texts = AppHarness.visibleTexts(filter.getBinding().recyclerView);
        assertFalse(texts, texts.contains(option));
    }

    /** The "Favourite participants" row is a toggle with no options: its tap leaves the filter screen as it was. */
    @Test
    public void favouritesToggleRowTakesATap() throws Exception {
        MainActivity main = AppHarness.startMain();
        nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment filter = openFilter(main);
        androidx.recyclerview.widget.RecyclerView rows = filter.getBinding().recyclerView;
        // Row 3 may start out of view, so the list is scrolled and the test waits until that row
        // is laid out.
        rows.scrollToPosition(3);
        AppHarness.until(() -> rows.findViewHolderForAdapterPosition(3) != null);
        android.view.View toggle = rows.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(AppHarness.visibleTexts(toggle), AppHarness.visibleTexts(toggle).contains("Favourite participants"));

        toggle.performClick();
        AppHarness.idle(10);
        // The tap opens no options sheet and no other screen, so the filter screen stays current
        // and resumed.
        assertEquals(R.id.rankingFilterFragment, AppHarness.navController(main).getCurrentDestination().getId());
        assertTrue(filter.isResumed() && filter.getBinding().recyclerView.isShown());
    }

    @Test
    public void infoButtonOpensTheRankingInfo() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        // secondaryAction opens the ranking info sheet, which becomes the nav destination.
        rankings.getBinding().secondaryAction.performClick();
        AppHarness.idle(20);

        assertEquals(R.id.rankingInfoBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        RankingInfoBottomSheetFragment sheet = (RankingInfoBottomSheetFragment) AppHarness.shownDialog(main);
        assertTrue(sheet.requireDialog().isShowing());

        // its close button closes it, and the header's info button opens it too
        sheet.getBinding().closeButton.performClick();
        AppHarness.idle(10);
        // isAdded being false shows that the close button removed the sheet's fragment rather than
        // only hiding it.
        assertFalse(sheet.isAdded());
        rankings.getBinding().infoButton.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.rankingInfoBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void raceNamePicksTheShownRace() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().raceContainer.performClick();
        AppHarness.idle(20);
        // The race name opens a list sheet whose rows are the event's races, the marathon and the
        // added 10K.
        androidx.recyclerview.widget.RecyclerView races = AppHarness.shownDialog(main).requireView().findViewById(R.id.list);
        AppHarness.until(() -> races.getChildCount() > 1);
        // The loop does not stop at a match and taps every row that shows 10K; the data has only
        // one such race.
        for (int i = 0; i < races.getChildCount(); i++) {
            if (AppHarness.visibleTexts(races.getChildAt(i)).contains("10K")) {
                races.getChildAt(i).performClick();
            }
        }
        AppHarness.idle(30);
        // Polling continues until the header names the picked race, which arrives after the race
        // is reloaded.
        AppHarness.until(() -> "10K".contentEquals(rankings.getBinding().raceName.getText()));

        assertEquals(R.id.ranking_list, AppHarness.navController(main).getCurrentDestination().getId());
        assertEquals("10K", rankings.getBinding().raceName.getText().toString());
    }

    /** The header's card of the followed participant (Ana Novak, running the marathon), stored with the ranking's results. */
    @Test
    public void followedParticipantsCardShowsTheirRaceEachSecond() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        AppHarness.idle(30);

        app.binding.ParticipantBinding card = rankings.getBinding().selectedParticipant;
        // The card fills in only after the ranking's results are stored, so the test waits until
        // it is shown with the followed participant's name.
        AppHarness.until(() -> card.rootView.isShown() && "Ana Novak".contentEquals(card.name.getText()));
        assertEquals(android.view.View.VISIBLE, card.rootView.getVisibility());
        assertEquals("Ana Novak", card.name.getText().toString());
        assertEquals("26.22 of 26.22 mi", card.status.getText().toString());
        // her race is under way: her time runs on
        String time = card.time.getText().toString();
        // Two rounds of AppHarness.frames must pass, and the time text read before them must
        // differ from the one after, so the time must be ticking.
        AppHarness.frames();
        AppHarness.frames();
        assertFalse(time, time.equals(card.time.getText().toString()));
    }

    /** A tap on a result opens its participant's sheet, the page's participants being stored with it. */
    @Test
    public void resultOpensTheParticipantsSheet() throws Exception {
        MainActivity main = AppHarness.startMain();
        RankingListFragment rankings = openRankings(main);
        rankings.getBinding().rankingList.getChildAt(0).performClick();
        // the first result, Marko Kranjc, whom the user does not follow
        AppHarness.until(() -> AppHarness.visibleTexts(rankings.getBinding().scrollView).startsWith("MK\nMarko Kranjc\n"));
        // Position 0 is the first result, whom the user does not follow, so the sheet that opens
        // must be that result's and not the card's.
        rankings.getBinding().scrollView.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.idle(20);

        assertEquals(R.id.participantDetailBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment sheet =
                (nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment) AppHarness.shownDialog(main);
        // getBinding2 gives the sheet's binding that holds the name text.
        assertEquals("Marko Kranjc", sheet.getBinding2().nameText.getText().toString());
    }
}
