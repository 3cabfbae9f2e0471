package nu.veldezo.event_core.feature.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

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
        assertTrue(texts, texts.contains("Start Marathon\n"));
    }

    @Test
    public void timetableLoadsTheRacesCourseForItsMapCard() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.explore).performClick();
        AppHarness.idle(20);
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Program");
        EventScreens.tap(AppHarness.shownDialog(main).getDialog().getWindow().getDecorView(), "Marathon");
        AppHarness.idle(20);

        // the race is loaded again with its route, the course its map card draws once the map is
        // ready (a Google map never is under Robolectric, so the card keeps its loading overlay)
        nu.veldezo.event_core.feature.timetable.TimetableFragment timetable =
                (nu.veldezo.event_core.feature.timetable.TimetableFragment) AppHarness.currentFragment(main);
        assertEquals(3, timetable.getViewModel().getSelectedRace().getValue().getCoordinates().size());
        assertEquals(android.view.View.VISIBLE, timetable.getBinding().mapLoadingOverlay.getVisibility());
    }
}
