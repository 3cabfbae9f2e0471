/*
 * Opens event detail sheets either by navigating with an event id or by tapping an event's card on
 * the overview, then checks the sheet against events.json served by the class-wide server rule:
 * its texts, its buttons, its followed participants, its map markers and camera, and its sport
 * chips. Each button is checked by what it leaves behind: share by the next started activity,
 * details by the nav back stack and the app-wide event id, and the map button by the map
 * fragment's arguments. openSheet is the common path from the overview.
 */
package nu.veldezo.event_core.feature.event_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.event.DrawableIcons;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/** The detail sheet of an event with its races, loaded from the stand-in, and its buttons. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventDetailTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void eventDetailListsTheEventsRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        android.os.Bundle args = new android.os.Bundle();
        // The detail destination takes its event as a long under id, here 215, the same id that
        // the Ljubljana Marathon's share link and map button carry in the other tests.
        args.putLong("id", 215L);
        AppHarness.navigate(main, R.id.action_global_eventDetailBottomSheetFragment, args);
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("Marathon\n"));
    }

    @Test
    public void shareButtonSharesTheEventsLink() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Ljubljana Marathon");
        // Clearing earlier started activities first ensures that the next one read is the chooser
        // started by the share tap.
        Shadows.shadowOf(main).clearNextStartedActivities();
        sheet.requireView().findViewById(R.id.share).performClick();

        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        // Share starts a chooser, and the send intent it wraps sits under EXTRA_INTENT, carrying
        // the event's deep link with its id as plain text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.mylaps.eventapp.ljubljanamarathon://event?event_id=215", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void detailsButtonOpensTheEvent() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Bled Night Run");
        sheet.requireView().findViewById(R.id.detailsButton).performClick();
        AppHarness.idle(20);

        // the event becomes the app's event, and its timeline is opened (under its welcome overlay)
        assertEquals(2L, DrawableIcons.getEventId());
        // The timeline's arguments are read from its back stack entry rather than from a shown
        // fragment, because the welcome overlay sits on top of it.
        assertEquals(2L, AppHarness.navController(main).getBackStackEntry(R.id.timeline).getArguments().getLong("event_id"));
    }

    @Test
    public void mapButtonShowsTheEventOnTheFilterMap() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Ljubljana Marathon");
        sheet.requireView().findViewById(R.id.mapButton).performClick();
        AppHarness.idle(20);

        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.currentFragment(main);
        assertEquals(215L, map.requireArguments().getLong("eventId"));
    }

    @Test
    public void readMoreOpensAndClosesTheLongDescription() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Ljubljana Marathon");
        // AppHarness.frames is called before line counts are read, since they are known only once
        // the text has been laid out.
        AppHarness.frames();
        TextView description = sheet.requireView().findViewById(R.id.description);
        TextView readMore = sheet.requireView().findViewById(R.id.readMore);
        // Read-more toggles maxLines between 3 and the count read here, and its label switches to
        // the read-less string while the description is open.
        int lines = description.getLineCount();
        assertEquals(3, description.getMaxLines());

        readMore.performClick();
        AppHarness.frames();
        assertEquals(lines, description.getMaxLines());
        assertEquals(main.getString(R.string.general_read_less), readMore.getText().toString());

        readMore.performClick();
        AppHarness.frames();
        assertEquals(3, description.getMaxLines());
    }

    /** The sheet lists the participants of the event that the user follows, under their header. */
    @Test
    public void sheetListsTheFollowedParticipants() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Ljubljana Marathon");
        AppHarness.idle(20);
        AppHarness.frames();

        // Only the following recycler's texts are read, so a followed participant shown elsewhere
        // on the sheet would not satisfy the check.
        String texts = AppHarness.texts(sheet.requireView().findViewById(R.id.followingRecycler));
        // of the event's two participants (events.json), Ana Novak is followed
        assertTrue(texts, texts.contains("Ana Novak"));
        assertFalse(texts, texts.contains("Marko Kranjc"));
        assertTrue(sheet.requireView().findViewById(R.id.followingHeader).isShown());
    }

    /** The sheet's map marks where the event's race starts, and its camera fits around the starts. */
    @Test
    public void mapMarksTheRaceStart() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        DialogFragment sheet = openSheet(main, "Ljubljana Marathon");
        AppHarness.idle(20);

        StandInMap map = MapsStandIn.mapIn(sheet.requireView());
        assertTrue(map.view().isShown() && map.view().getHeight() > 0);
        // the marathon's course (events.json) starts at 46.05, 14.5: a split icon centred on it and
        // the sport's pin standing on it
        LatLng start = new LatLng(46.05, 14.5);
        // Both markers share one position and differ only by vertical anchor: 0.5 centres the
        // first icon on the start, and 1.0 stands the second's bottom edge on it.
        assertEquals(2, map.markers().size());
        assertEquals(start, map.markers().get(0).get("position"));
        assertEquals(0.5f, map.markers().get(0).get("anchorV"));
        assertEquals(start, map.markers().get(1).get("position"));
        assertEquals(1.0f, map.markers().get(1).get("anchorV"));
        // With a single start, the bounds collapse to one point, the start itself, and the camera
        // targets that same point.
        assertEquals(new LatLngBounds(start, start), map.cameraBounds());
        assertEquals(start, map.camera().target);
    }

    /** The sheet shows the event's details: its website and register rows and, while it runs, its runner count. */
    @Test
    public void sheetShowsTheEventsWebsiteRegisterAndRunners() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        View sheet = openSheet(main, "Ljubljana Marathon").requireView();
        AppHarness.idle(20);

        // the running marathon (events.json) has a website, a register link and 2 active runners
        assertTrue(sheet.findViewById(R.id.websiteButton).isShown());
        assertTrue(sheet.findViewById(R.id.registerButton).isShown());
        // The count is compared as plain text, so any formatting around the number fails this.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.footerParticipantsAmount)).getText().toString());
    }

    /** The sheet shows a chip for each of the event's sports. */
    @Test
    public void sheetShowsTheEventsSports() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        View sheet = openSheet(main, "Bled Night Run").requireView();
        AppHarness.idle(20);

        // the night run (events.json) is a running and walking event
        assertEquals("Running\nWalking\n", AppHarness.visibleTexts(sheet.findViewById(R.id.sportsContainer)));
    }

    /** Taps the event's card on the overview and returns the detail sheet it opens. */
    private static DialogFragment openSheet(MainActivity main, String event) throws InterruptedException {
        // The card is found by its event name in the current fragment's view, and the returned
        // sheet is whatever dialog the harness finds shown after idling.
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), event);
        AppHarness.idle(10);
        return AppHarness.shownDialog(main);
    }
}
