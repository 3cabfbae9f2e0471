package nu.veldezo.event_core.feature.race_list;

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

/** The race list sheet of the event, with the races synced from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceListTest {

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
    public void raceListShowsTheEventsRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.race_list, null);
        AppHarness.idle(20);
        List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host)
                .getChildFragmentManager().getFragments();
        DialogFragment sheet = (DialogFragment) shown.get(shown.size() - 1);
        String texts = AppHarness.visibleTexts(sheet.getDialog().getWindow().getDecorView());
        // the few races of the event form one expanded block
        assertTrue(texts, texts.contains("Marathon · 26.22 mi\n"));
    }
}
