package nu.veldezo.event_core.feature.program;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.util.List;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The program of the event: its races with their program items, from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("src/test/resources/events.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void programShortcutShowsTheRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_programBottomSheetFragment, null);
        String texts = sheetTexts(main);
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

    /** The texts of the bottom sheet the app shows on top of the current screen. */
    private static String sheetTexts(MainActivity main) throws InterruptedException {
        AppHarness.idle(20);
        List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host)
                .getChildFragmentManager().getFragments();
        DialogFragment sheet = (DialogFragment) shown.get(shown.size() - 1);
        return AppHarness.visibleTexts(sheet.getDialog().getWindow().getDecorView());
    }
}
