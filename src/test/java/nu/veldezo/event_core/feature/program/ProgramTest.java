package nu.veldezo.event_core.feature.program;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The program of the event: its races with their program items, from the stand-in. */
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
}
