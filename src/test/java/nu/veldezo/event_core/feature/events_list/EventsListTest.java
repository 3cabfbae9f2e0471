package nu.veldezo.event_core.feature.events_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The list of events, searched at the stand-in with the picked preset's filter. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsListTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void eventsListShowsTheEvents() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_eventsListFragment, null);
        AppHarness.idle(20);
        String texts = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        // the "All" preset searches every event: both are listed, the marathon first
        assertTrue(texts, texts.contains("All\nOct 25, 2026\nLjubljana\nLjubljana Marathon\nRunning"));
        assertEquals(2, ((EventsListFragment) AppHarness.currentFragment(main)).footerAdapter.getItemCount());
    }
}
