package nu.veldezo.event_core.feature.timeline;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The event's timeline of updates, as the app's start shows it (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class TimelineTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("src/test/resources/timeline.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void startShowsTheEventsTimelineUpdates() throws Exception {
        MainActivity main = AppHarness.startMain();

        String updates = AppHarness.visibleTexts(main.findViewById(R.id.pagingRecyclerView));
        assertTrue(updates, updates.contains("Race day\nAll you need to know"));
        assertTrue(updates, updates.contains("Centre closed 8-14"));
        assertTrue(updates, updates.contains("Road closures"));
    }
}
