/*
 * Opens the event's program and a race's timetable in MainActivity against a test server seeded
 * from events.json, and checks what they show. The program sheet is reached by its global action,
 * and the timetable either through the sheet's own action to it or, in openTimetable, by tapping
 * through the explore tab as a user would. The timetable's map card is checked through the
 * StandInMap that MapsStandIn finds in the timetable's view, which records the polylines and
 * markers drawn on it. The live button's target is read from the back stack entry it leaves
 * behind.
 */
package nu.veldezo.event_core.feature.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/** The program of the event: its races with their program items, from the stand-in, and a race's timetable. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void programShortcutShowsTheRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_programBottomSheetFragment, null);
        // The sheet is in its own dialog window, so its texts are read through sheetTexts rather
        // than from the activity's views.
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("Marathon"));
    }

    @Test
    public void timetableOfARaceListsItsProgramItems() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_programBottomSheetFragment, null);
        AppHarness.idle(20);
        // the program sheet's own action to the timetable of the marathon
        AppHarness.navController(main).navigate(new app.program.ActionToTimetable(10L));
        AppHarness.idle(30);
        String texts = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        // The line break after the text keeps a longer item that starts with the same words from
        // satisfying the check.
        assertTrue(texts, texts.contains("Start Marathon\n"));
    }

    @Test
    public void timetablesMapCardDrawsTheRacesCourse() throws Exception {
        MainActivity main = AppHarness.startMain();
        openTimetable(main);

        // the race is loaded again with its route, which the map card draws once the map has loaded
        nu.veldezo.event_core.feature.timetable.TimetableFragment timetable =
                (nu.veldezo.event_core.feature.timetable.TimetableFragment) AppHarness.currentFragment(main);
        StandInMap map = MapsStandIn.mapIn(timetable.requireView());
        // Three points whose first and last are equal: the course is drawn as a loop that closes
        // back at its start.
        assertEquals(java.util.Arrays.asList(new LatLng(46.05, 14.5), new LatLng(46.07, 14.52), new LatLng(46.05, 14.5)),
                map.polylines().get(0).get("points"));
        // a marker at each of the course's timing points: start, 10 km, finish
        assertEquals(3, map.markers().size());
        // Marker 1 has the same coordinates as the polyline's middle point, so the markers follow
        // the course's points in order.
        assertEquals(new LatLng(46.07, 14.52), map.markers().get(1).get("position"));
        // The overlay gone and the card visible together show the card left its loading state once
        // the map loaded.
        assertEquals(android.view.View.GONE, timetable.getBinding().mapLoadingOverlay.getVisibility());
        assertEquals(android.view.View.VISIBLE, timetable.getBinding().mapCard.getVisibility());
    }

    /** The timetable's live button, shown with live tracking on, opens the race on the tracking map. */
    @Test
    public void timetablesLiveButtonOpensTheTrackingMap() throws Exception {
        MainActivity main = AppHarness.startMain();
        openTimetable(main);

        android.widget.Button live = AppHarness.currentFragment(main).requireView().findViewById(R.id.liveButton);
        assertTrue(live.isShown());
        assertEquals(main.getString(R.string.general_live_tracking), live.getText().toString());
        live.performClick();
        AppHarness.idle(20);
        androidx.navigation.NavBackStackEntry entry = AppHarness.navController(main).getCurrentBackStackEntry();
        // The live button navigates to the tracking map destination, read from the current back
        // stack entry.
        assertEquals(R.id.tracking_map, entry.getDestination().getId());
        // the marathon's course
        assertEquals(10L, entry.getArguments().getLong("raceId"));
    }

    /** Opens the marathon's timetable from the explore tab's program shortcut. */
    private static void openTimetable(MainActivity main) throws InterruptedException {
        // Switches to the explore tab, whose view holds the "Program" shortcut tapped below.
        main.findViewById(R.id.explore).performClick();
        AppHarness.idle(20);
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Program");
        // The program list is shown as a dialog, so "Marathon" is looked up in the dialog window's
        // decor view, not in the fragment underneath.
        EventScreens.tap(AppHarness.shownDialog(main).getDialog().getWindow().getDecorView(), "Marathon");
        AppHarness.idle(20);
    }
}
