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

    /** A tap on an event of the list opened from the timeline's event picker opens that event's timeline. */
    @Test
    public void eventRowOpensItsTimeline() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the picker is the timeline header's left-most button, beside the event's name
        AppHarness.clickLeftmost(main.findViewById(R.id.eventHighlight));
        AppHarness.idle(20);
        EventsListFragment list = (EventsListFragment) AppHarness.currentFragment(main);
        androidx.recyclerview.widget.RecyclerView events = list.getBinding().secondRecyclerView;
        // the second event, Bled Night Run
        events.scrollToPosition(1);
        AppHarness.idle(5);
        events.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHarness.idle(20);
        // the timeline of that event (which shows the event's image over it on opening)
        androidx.navigation.NavBackStackEntry timeline = AppHarness.navController(main).getPreviousBackStackEntry();
        assertEquals(R.id.timeline, timeline.getDestination().getId());
        assertEquals(2L, timeline.getArguments().getLong("event_id"));
    }
}
