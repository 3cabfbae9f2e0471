package nu.veldezo.event_core.feature.events_overview;

import static org.junit.Assert.assertTrue;

import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The events overview, fetched from the stand-in, which counts its events per sport. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsOverviewTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void overviewShowsTheEventCountsPerSport() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        String texts = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        // both events run, one also walks (all_sports of the data set)
        assertTrue(texts, texts.contains("2 events\nRunning events"));
        assertTrue(texts, texts.contains("1 event\nWalking events"));
    }
}
