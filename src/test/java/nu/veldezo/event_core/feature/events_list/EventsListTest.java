package nu.veldezo.event_core.feature.events_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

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

    /** A preset whose search fails shows no events, not those of the preset picked before. */
    @Test
    public void presetWhoseSearchFailsShowsNoEvents() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_eventsListFragment, null);
        AppHarness.idle(20);
        EventsListFragment list = (EventsListFragment) AppHarness.currentFragment(main);
        server.get().setCircuitBreakerOpen(true);
        try {
            nu.veldezo.event_core.feature.events_overview.EventScreens.tap(list.requireView(), "Finished");
            AppHarness.idle(20);
        } finally {
            server.get().setCircuitBreakerOpen(false);
        }
        String texts = AppHarness.visibleTexts(list.getBinding().secondRecyclerView);
        assertFalse(texts, texts.contains("Ljubljana Marathon"));
        assertEquals(0, list.footerAdapter.getItemCount());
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

    /** With more events than a page holds, the list shows the next page once scrolled to its end. */
    @Test
    public void scrollingToTheEndShowsTheNextPage() throws Exception {
        // 22 events: the stand-in's first page holds 20 and links to the second
        StandInServer pages = AppHarness.startServer(withMoreEvents(20));
        try {
            MainActivity main = AppHarness.startMain();
            AppHarness.navigate(main, R.id.action_timeline_to_eventsListFragment, null);
            AppHarness.idle(20);
            EventsListFragment list = (EventsListFragment) AppHarness.currentFragment(main);
            RecyclerView events = list.getBinding().secondRecyclerView;
            events.scrollToPosition(19);
            AppHarness.idle(20);
            events.scrollToPosition(21);
            AppHarness.idle(5);
            assertEquals(22, list.footerAdapter.getItemCount());
            assertTrue(AppHarness.visibleTexts(events).contains("Night Run 22\n"));
        } finally {
            pages.close();
            AppHarness.pointAt(server.get());
        }
    }

    /** With more saved events than a page holds, the saved events show the next page once scrolled to their end. */
    @Test
    public void savedEventsShowTheNextPageAtTheEndOfTheList() throws Exception {
        // 26 saved events (Ljubljana Marathon and 25 copies): the stand-in's first page holds 20 and links to the second
        StandInServer pages = AppHarness.startServer(withMoreEvents(25).replace("\"name\": \"Night Run", "\"is_favorite\": true, \"name\": \"Night Run"));
        try {
            MainActivity main = AppHarness.startMain();
            SavedEventsFragment saved = (SavedEventsFragment) AppHarness.navigate(main, R.id.saved_events, null);
            AppHarness.idle(20);
            RecyclerView events = saved.getBinding().recyclerView;
            events.scrollToPosition(19);
            AppHarness.idle(20);
            events.scrollToPosition(25);
            AppHarness.idle(5);
            assertEquals(26, saved.eventsAdapter.getItemCount());
            assertTrue(AppHarness.visibleTexts(events).contains("Night Run 27\n"));
        } finally {
            pages.close();
            AppHarness.pointAt(server.get());
        }
    }

    /** events.json with count more copies of its last event (Bled Night Run), as Night Run 3 and on. */
    private static String withMoreEvents(int count) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("src/test/resources/events.json")), StandardCharsets.UTF_8);
        int start = data.indexOf("    {\n      \"id\": 2, \"name\": \"Bled Night Run\"");
        int end = data.indexOf("\n    }\n  ],", start) + 6;
        String bled = data.substring(start, end);
        StringBuilder more = new StringBuilder();
        for (int id = 3; id < 3 + count; id++) {
            more.append(",\n").append(bled.replace("\"id\": 2, \"name\": \"Bled Night Run\"", "\"id\": " + id + ", \"name\": \"Night Run " + id + "\""));
        }
        return data.substring(0, end) + more + data.substring(end);
    }
}
