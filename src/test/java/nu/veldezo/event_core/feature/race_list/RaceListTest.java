/*
 * Checks the race list sheet that the tracking map's calendar button opens. The class rule serves
 * events.json with extra races on another day, so the sheet groups races under one header per day,
 * and each header opens and closes. openRaceList and tapRow drive the sheet through its rows.
 * closeApp ends each test's activity so that it no longer takes navigation requests while the next
 * test runs.
 */
package nu.veldezo.event_core.feature.race_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The race list sheet of the event, opened from the tracking map, with the races synced from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceListTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(RaceListTest::data);

    /** events.json with six races more ("Kids run 1" to "Kids run 6") the day before the marathon, so the list groups them by day. */
    @SuppressWarnings("unchecked")
    private static String data() throws java.io.IOException {
        // An Object adapter parses the JSON into plain maps, lists and numbers. serializeNulls
        // keeps null fields in the output, so the served data differs from events.json only by the
        // added races.
        com.squareup.moshi.JsonAdapter<Object> json = new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class).serializeNulls();
        Map<String, Object> data = (Map<String, Object>) json.fromJson(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/events.json")), java.nio.charset.StandardCharsets.UTF_8));
        // The races of the first event. New races are appended to this parsed list, so toJson
        // below writes them out with the rest.
        List<Map<String, Object>> races = (List<Map<String, Object>>) ((List<Map<String, Object>>) data.get("events")).get(0).get("races");
        for (long i = 1; i <= 6; i++) {
            // Each new race starts as a copy of the first race, which keeps its key order and
            // every field not replaced below.
            Map<String, Object> race = new LinkedHashMap<>(races.get(0));
            race.put("id", 10 + i);
            race.put("name", "Kids run " + i);
            // i from 1 to 6 gives start hours 11 to 16 on one day other than the marathon's, so
            // the list shows two day headers.
            race.put("start", "2026-10-24T1" + i + ":00:00+01:00");
            // The copies get an empty rankings list instead of sharing the first race's rankings.
            race.put("rankings", List.of());
            races.add(race);
        }
        return json.toJson(data);
    }

    private MainActivity main;

    /**
     * The app goes away after each test, as a phone's next start of it is a new process: its
     * activity no longer takes the app-wide navigation requests (the race list's opening).
     */
    @After
    public void closeApp() {
        ((LifecycleRegistry) main.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
    }

    /** Opens the tracking tab and taps its calendar button: the race list sheet. */
    private static RecyclerView openRaceList(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(40);
        ((TrackingMapFragment) AppHarness.currentFragment(main)).getBinding().ivCalendar.performClick();
        AppHarness.idle(20);
        // The list is looked up in the shown sheet's own view, so this works only once the sheet
        // is open.
        return AppHarness.shownDialog(main).requireView().findViewById(R.id.list);
    }

    /** Taps the row of the list that shows text. */
    private static void tapRow(RecyclerView list, String text) throws InterruptedException {
        // Only rows that are laid out count as children, so a row scrolled out of view is not
        // found. The first row whose texts contain the text is tapped; when no row matches, the
        // test fails with the list's texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHarness.visibleTexts(row).contains(text)) {
                row.performClick();
                AppHarness.idle(10);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + AppHarness.visibleTexts(list));
    }

    @Test
    public void raceListStaysOpenAndADaysHeaderOpensOrClosesItsRaces() throws Exception {
        main = AppHarness.startMain();
        RecyclerView list = openRaceList(main);
        RaceListBottomSheetFragment sheet = (RaceListBottomSheetFragment) AppHarness.shownDialog(main);
        // a header a day, both closed
        assertEquals("Saturday, October 24, 2026\nSunday, October 25, 2026\n", AppHarness.visibleTexts(list));

        // The marathon is on the later day, so opening that header lists it and keeps the Kids
        // runs, which belong to the earlier day, hidden.
        tapRow(list, "Sunday, October 25, 2026");
        String texts = AppHarness.visibleTexts(list);
        assertTrue(texts, texts.contains("Marathon · 26.22 mi\n"));
        assertFalse(texts, texts.contains("Kids run"));
        assertTrue(sheet.requireDialog().isShowing());

        // A second tap on the same header closes it again.
        tapRow(list, "Sunday, October 25, 2026");
        assertFalse(AppHarness.visibleTexts(list).contains("Marathon"));
        assertTrue(sheet.requireDialog().isShowing());
    }

    @Test
    public void pickedRaceBecomesTheTrackingMapsRace() throws Exception {
        main = AppHarness.startMain();
        RecyclerView list = openRaceList(main);
        // The Kids runs sit under the earlier day's header, which must be opened before any row of
        // theirs exists to tap.
        tapRow(list, "Saturday, October 24, 2026");
        tapRow(list, "Kids run 3");
        AppHarness.idle(20);

        // Picking a race closes the sheet and leaves the tracking map current, with its race label
        // set to the picked race.
        assertEquals(R.id.tracking_map, AppHarness.navController(main).getCurrentDestination().getId());
        TrackingMapFragment map = (TrackingMapFragment) AppHarness.currentFragment(main);
        assertEquals("Kids run 3", map.getBinding().tvRace.getText().toString());
    }
}
