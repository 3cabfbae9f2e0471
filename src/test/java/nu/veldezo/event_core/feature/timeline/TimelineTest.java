package nu.veldezo.event_core.feature.timeline;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The event's timeline of updates, as the app's start shows it (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class TimelineTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline.json");

    @Test
    public void startShowsTheEventsTimelineUpdates() throws Exception {
        MainActivity main = AppHarness.startMain();

        String updates = AppHarness.visibleTexts(main.findViewById(R.id.pagingRecyclerView));
        assertTrue(updates, updates.contains("Race day\nAll you need to know"));
        assertTrue(updates, updates.contains("Centre closed 8-14"));
        assertTrue(updates, updates.contains("Road closures"));
    }
}
