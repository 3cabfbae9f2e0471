/*
 * Drives the live tracking map end to end under Robolectric. Each test starts MainActivity through
 * AppHarness and opens the map with openTrackingMap, then reads back the fragment's binding, its
 * view models, the map that MapsStandIn records and the passings the class-rule server has
 * received. All tests share one server instance, so anything a test posts (GPS passings) stays
 * there for the tests that run after it. That is why the marker test ends by posting a standing
 * passing. The helpers at the bottom find a participant's marker, post a GPS passing over HTTP and
 * gather the texts of Compose semantics.
 */
package nu.veldezo.event_core.feature.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.TimingLoop;
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/**
 * The live tracking map, opened from the bottom navigation: the race it picks, its course and the
 * followed participants on the map (read back from the map stand-in), their cards and the live
 * passings polled from the stand-in; and the race's detail sheet.
 * The data (src/test/resources/tracking.json) is the sample data with the race's route, event settings in the
 * user's profile, which let the map poll the live passings, and the profile linked to Ana Novak
 * (500), whose GPS tracking is on: the app starts the GPS tracking service for her.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackingMapTest {

    /**
     * The rule is static, so the server starts once before every test and its base URLs are set as
     * system properties before startMain creates the app. Its state builds up across tests, which
     * JUnit runs in no fixed order.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/tracking.json");

    /**
     * Clicks the bottom navigation's tracking item, then runs 40 idle rounds (at least 4 s of real
     * sleep between looper runs) so the map's data can load. The cast assumes the nav host's
     * primary fragment is then a TrackingMapFragment and throws ClassCastException if it is not.
     */
    private static TrackingMapFragment openTrackingMap(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(40);
        return (TrackingMapFragment) AppHarness.currentFragment(main);
    }

    @Test
    public void mapFollowsTheRaceParticipantsLive() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);

        // visibleTexts puts a newline after each shown TextView in tree order, so
        // "Marathon\nLjubljana\n" checks two TextViews that follow each other directly.
        String header = AppHarness.visibleTexts(map.requireView());
        assertTrue(header, header.contains("Marathon\nLjubljana\n"));
        assertTrue(header, header.contains(main.getString(R.string.tracking_mode_live)));
        // the bottom navigation's race item is titled with the race's name
        assertEquals("Marathon", map.getBinding().trackingNav.getMenu().findItem(R.id.race_select).getTitle().toString());
        // The pager's cards are drawn with Compose, which a walk over TextViews can't see, so
        // their texts are read from the semantics tree instead.
        assertTrue(composeTexts(map.getBinding().pager).contains("Ana Novak\n"));
    }

    @Test
    public void favouritesButtonOpensTheFollowedParticipants() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);

        // The favourites button navigates rather than opening a dialog, so the nav controller's
        // current destination is what the test checks.
        map.getBinding().favorites.performClick();
        AppHarness.idle(10);

        assertEquals(R.id.favoritesFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void raceDetailSheetGroupsThePointsOfInterestAndPicksOneForTheMap() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);

        map.getBinding().trackingNav.findViewById(R.id.race_detail).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.race_detail, AppHarness.navController(main).getCurrentDestination().getId());
        // shownDialog takes the last child fragment of the nav host, so this cast only works while
        // the sheet is the most recently added fragment.
        JalnoRexBottomSheetFragment sheet = (JalnoRexBottomSheetFragment) AppHarness.shownDialog(main);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getSheetBinding().list;
        // one group (the POIs without an icon), named after its first POI, collapsed
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(AppHarness.visibleTexts(rows).contains("Water"));

        // a tap on the group expands it with its POI; a tap on the POI hands it to the map and closes the sheet
        rows.getChildAt(0).performClick();
        AppHarness.idle(10);
        // Expanding adds one row: the group row stays at position 0 and its single POI takes
        // position 1, which is the child tapped next.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.tracking_map, AppHarness.navController(main).getCurrentDestination().getId());
        // The selected POI is read from the map's view model. This proves that the sheet handed
        // the POI back to the map, not just that it closed.
        assertEquals("Water", map.getViewModel().getSelectedPoi().getValue().name);
        assertEquals(View.VISIBLE, map.getBinding().bottomSheet.getRoot().getVisibility());
        // the POI sheet names it, and the camera moves to it
        assertEquals("Water", map.getBinding().bottomSheet.thirdLabel.getText().toString());
        // LatLng equality compares the doubles exactly, so the camera target has to be exactly the
        // POI's stored coordinates.
        assertEquals(new LatLng(46.06, 14.51), MapsStandIn.mapIn(map.requireView()).camera().target);
    }

    @Test
    public void ownRaceIsTrackedByGpsAndItsPassingsSent() throws Exception {
        // The fine-location permission is granted before startMain, so it is already in place when
        // the app starts the tracking service.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        app.grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppHarness.startMain();
        // the tracking tab stores the race's participants, the profile's own (Ana Novak, GPS on) among them
        openTrackingMap(main);
        // The count is taken after the map opens, so passings left on the shared server by earlier
        // tests don't upset the check for exactly one new passing.
        int sentBefore = server.get().receivedGpsPassings().size();

        // the profile's GPS flag started the tracking service for its participant
        android.content.Intent started = app.getNextStartedService();
        // The shadow application queues every started service in order, and this skips any that
        // are not GpsTrackingService. If none matches, started ends up null and the next line
        // throws NullPointerException instead of failing an assertion.
        while (started != null && !GpsTrackingService.class.getName().equals(started.getComponent().getClassName())) {
            started = app.getNextStartedService();
        }
        assertEquals(500L, started.getLongExtra(GpsTrackingService.EXTRA_PARTICIPANT_ID, -1L));
        // The shadow only records the start, so Robolectric builds a real service from the intent
        // and runs onCreate, then onStartCommand with flags 0 and startId 1.
        GpsTrackingService service = org.robolectric.Robolectric.buildService(GpsTrackingService.class, started).create().startCommand(0, 1).get();
        AppHarness.idle(20);

        // a fix at the 10 km loop (46.07, 14.52) reaches the service's location callback
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(46.07);
        fix.setLongitude(14.52);
        fix.setAccuracy(30f);
        // locationCallback is a private field reached by reflection, so renaming it makes this
        // test fail with NoSuchFieldException.
        java.lang.reflect.Field callback = GpsTrackingService.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) callback.get(service))
                .onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.List.of(fix)));
        AppHarness.idle(20);

        List<java.util.Map<String, Object>> sent = server.get().receivedGpsPassings();
        assertEquals(sent.toString(), sentBefore + 1, sent.size());
        // Timeline 101 is the id the marker test below also posts for the loop at (46.07, 14.52),
        // which is where this fix lies.
        assertEquals(101L, ((Number) sent.get(sentBefore).get("timeline_id")).longValue());
        assertEquals(500L, ((Number) sent.get(sentBefore).get("participant_id")).longValue());
    }

    @Test
    public void mapShowsTheOwnParticipantsGpsControls() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);

        // Ana Novak (the profile's, in the shown race, under way) gets pause and stop, not start
        assertEquals(View.VISIBLE, map.getBinding().gpsTrackingContent.getVisibility());
        assertEquals(View.VISIBLE, map.getBinding().stopGroup.getVisibility());
        assertEquals(View.VISIBLE, map.getBinding().pauseGroup.getVisibility());
        assertEquals(View.INVISIBLE, map.getBinding().start.getVisibility());
        // and the panel's timer shows her race time so far
        String timer = map.getBinding().timer.getText().toString();
        // Accepts one or more digits followed by at least one group of a colon and two digits, for
        // example "0:05" or "1:02:33".
        assertTrue(timer, timer.matches("\\d+(:\\d\\d)+"));
    }

    @Test
    public void ownRaceWithoutAGpsSessionAsksToShareTheLocation() throws Exception {
        MainActivity main = AppHarness.startMain();
        openTrackingMap(main);

        // Ana Novak's race runs, but this device keeps no GPS session for it
        android.app.Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // getLatestDialog returns the dialog created most recently, so the prompt has to be the
        // last dialog the opened map creates.
        assertTrue(prompt != null && prompt.isShowing());
        assertTrue(AppHarness.visibleTexts(prompt.getWindow().getDecorView()).contains(main.getString(R.string.you_are_not_sharing_your_location)));
    }

    @Test
    public void gpsPanelPausesResumesAndStopsTheOwnRace() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        FragmentTrackingMapBinding panel = map.getBinding();

        // pause: the stand-in pauses Ana Novak's race, and the panel offers resume instead
        panel.pause.performClick();
        AppHarness.idle(20);
        assertEquals(ParticipantState.PAUSED, map.getGpsViewModel().getParticipant().getValue().state);
        assertEquals(View.VISIBLE, panel.resumeGroup.getVisibility());
        assertEquals(View.INVISIBLE, panel.pauseGroup.getVisibility());

        // resume (the location is on): the race goes on, and pause is offered again
        panel.resume.performClick();
        AppHarness.idle(20);
        assertEquals(ParticipantState.RESUMED, map.getGpsViewModel().getParticipant().getValue().state);
        assertEquals(View.VISIBLE, panel.pauseGroup.getVisibility());

        // stop asks first: Cancel leaves the race going
        panel.stop.performClick();
        // Only two idle rounds run before the dialog's buttons are looked up. The confirmation
        // dialog must exist by then, or findViewById fails on a null dialog.
        AppHarness.idle(2);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.negative_text_view).performClick();
        AppHarness.idle(10);
        assertEquals(ParticipantState.RESUMED, map.getGpsViewModel().getParticipant().getValue().state);

        // stop, confirmed with Finish: the race is finished, and the panel offers start again
        panel.stop.performClick();
        AppHarness.idle(2);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_text_view).performClick();
        AppHarness.idle(20);
        assertEquals(ParticipantState.FINISHED, map.getGpsViewModel().getParticipant().getValue().state);
        assertEquals(View.VISIBLE, panel.start.getVisibility());
        assertEquals(View.INVISIBLE, panel.stopGroup.getVisibility());
    }

    @Test
    public void myLocationButtonStopsFollowingTheSelectedParticipant() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        // On opening, the profile's own participant (500) is selected. Both this test and the drag
        // test start from that state and expect it to be cleared.
        assertEquals(Long.valueOf(500L), map.getViewModel().getSelectedParticipantId().getValue());

        map.getBinding().myLocation.performClick();
        AppHarness.idle(5);

        assertEquals(null, map.getViewModel().getSelectedParticipantId().getValue());
    }

    @Test
    public void dragOfTheMapEndsTheFollow() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        assertEquals(Long.valueOf(500L), map.getViewModel().getSelectedParticipantId().getValue());

        // the user drags the map: the map's camera-move listener hears of a gesture
        Object listener = MapsStandIn.mapIn(map.requireView()).settings().get("onCameraMoveStartedListener");
        ((com.google.android.gms.maps.internal.zzv) listener).zzb(com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        AppHarness.idle(5);

        assertEquals(null, map.getViewModel().getSelectedParticipantId().getValue());
    }

    @Test
    public void leavingTheMapLetsTheScreenTurnOff() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        int keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking with keepOn isolates the one flag bit, which reads as keepOn while the flag is
        // set and as 0 once it is cleared.
        assertEquals(keepOn, main.getWindow().getAttributes().flags & keepOn);

        map.getBinding().favorites.performClick();
        AppHarness.idle(10);

        assertEquals(0, main.getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void poiButtonTogglesTheMarkers() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        StandInMap drawn = MapsStandIn.mapIn(map.requireView());

        // Starting from the opening state, the first click turns isEnabled false and the second
        // turns it true, so markers are on by default and the button toggles both ways.
        map.getBinding().showPoiButton.performClick();
        assertEquals(Boolean.FALSE, map.getViewModel().isEnabled.getValue());
        map.getBinding().showPoiButton.performClick();
        assertEquals(Boolean.TRUE, map.getViewModel().isEnabled.getValue());
        // with the button on, the race's point of interest is a marker on the map
        List<String> pois = new java.util.ArrayList<>();
        for (StandInMap.Kept marker : drawn.markers()) {
            // Filtering on "visible" makes the check fail when POI markers exist but are hidden.
            if (marker.get("tag") instanceof Poi && Boolean.TRUE.equals(marker.get("visible"))) {
                pois.add(((Poi) marker.get("tag")).name + " " + marker.get("position"));
            }
        }
        assertEquals(List.of("Water " + new LatLng(46.06, 14.51)), pois);
    }

    @Test
    public void mapDrawsTheRacesCourseAndTimingPoints() throws Exception {
        MainActivity main = AppHarness.startMain();
        StandInMap drawn = MapsStandIn.mapIn(openTrackingMap(main).requireView());

        // the course as one line through the route's points, and a marker at each timing point
        assertEquals(List.of(new LatLng(46.05, 14.5), new LatLng(46.06, 14.51), new LatLng(46.07, 14.52),
                new LatLng(46.06, 14.51), new LatLng(46.05, 14.5)), drawn.polylines().get(0).get("points"));
        List<String> loops = new java.util.ArrayList<>();
        for (StandInMap.Kept marker : drawn.markers()) {
            if (marker.get("tag") instanceof TimingLoop) {
                loops.add(marker.get("title") + " " + marker.get("position"));
            }
        }
        assertEquals(List.of("Start " + new LatLng(46.05, 14.5), "10 km " + new LatLng(46.07, 14.52), "Finish " + new LatLng(46.05, 14.5)), loops);
    }

    @Test
    public void participantsMarkerMovesAlongTheCourseAfterALivePassing() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        StandInMap drawn = MapsStandIn.mapIn(map.requireView());
        // frames (and with them the marker's animation) only as the clock is moved on below: else each
        // idle would play the marker's whole way to the finish
        ShadowChoreographer.setPaused(true);

        // Ana Novak passes the 10 km loop at 5 m/s; the polling switch, off and on again, loads it at once
        String later = java.time.OffsetDateTime.now().plusHours(1).toString();
        postGpsPassing("{\"participant_id\": 500, \"timeline_id\": 101, \"speed\": 5.0, \"passing_time\": \"" + later + "\"}");
        // Both clicks run before any idle, so only the final "on" state of the switch reaches the
        // looper.
        map.getBinding().ivPollingSwitch.performClick();
        map.getBinding().ivPollingSwitch.performClick();
        AppHarness.idle(20);
        // Advancing the looper clock 500 ms gets past the 300 ms debounce. With the choreographer
        // paused, the marker has moved only a little from the loop by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppHarness.idle(5);
        // her marker has set off from the loop (46.07, 14.52) ...
        LatLng atLoop = (LatLng) participantMarker(drawn, 500L).get("position");
        // The tolerance of 0.0001 degrees allows for the small step the marker takes in that first
        // half second.
        assertEquals(46.07, atLoop.latitude, 0.0001);
        assertEquals(14.52, atLoop.longitude, 0.0001);

        // ... and moves on along the course, towards its next point (46.06, 14.51)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LatLng moved = (LatLng) participantMarker(drawn, 500L).get("position");
        // The next point (46.06, 14.51) is lower on both axes than the loop, so a marker on that
        // segment must lie strictly between the two points in latitude and in longitude.
        assertTrue(moved + " after " + atLoop, moved.latitude < atLoop.latitude && moved.latitude > 46.06
                && moved.longitude < atLoop.longitude && moved.longitude > 14.51);
        // and the camera follows her, the selected participant (the profile's own)
        assertEquals(moved, drawn.camera().target);

        // the stand-in keeps the passings for the class's other tests: a standing one after it keeps her still there
        postGpsPassing("{\"participant_id\": 500, \"timeline_id\": 101, \"speed\": 0.0, \"passing_time\": \""
                + java.time.OffsetDateTime.parse(later).plusMinutes(1) + "\"}");
    }

    @Test
    public void tappedParticipantsMarkerBringsTheCameraToIt() throws Exception {
        MainActivity main = AppHarness.startMain();
        TrackingMapFragment map = openTrackingMap(main);
        StandInMap drawn = MapsStandIn.mapIn(map.requireView());
        // the live passings' participants reach the map once their 300 ms debounce is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // my location stops following Ana Novak, the profile's own participant
        map.getBinding().myLocation.performClick();
        AppHarness.idle(5);

        StandInMap.Kept ana = participantMarker(drawn, 500L);
        // tapMarker reports whether the tap was handled. The check after it shows the tap selected
        // participant 500 again after myLocation had cleared the selection.
        assertTrue(drawn.tapMarker(ana));
        AppHarness.idle(5);

        assertEquals(Long.valueOf(500L), map.getViewModel().getSelectedParticipantId().getValue());
        assertEquals(ana.get("position"), drawn.camera().target);
    }

    /**
     * Scans every marker in a linear search and returns the first whose tag is a Participant with
     * that id. If none matches, it throws an AssertionError that lists all markers, to help
     * diagnose the failure.
     */
    private static StandInMap.Kept participantMarker(StandInMap drawn, long participantId) {
        for (StandInMap.Kept marker : drawn.markers()) {
            if (marker.get("tag") instanceof Participant && ((Participant) marker.get("tag")).id == participantId) {
                return marker;
            }
        }
        throw new AssertionError("no marker of participant " + participantId + " in " + drawn.markers());
    }

    /** A passing as the GPS passings host receives it, from the stand-in's gps/passings. */
    private static void postGpsPassing(String json) throws IOException {
        // A fresh OkHttpClient, separate from the app, posts to baseUrl + "gps/passings", the same
        // path the app reaches through the GPS URL that AppHarness.pointAt sets. Any status other
        // than 204 fails the test, and try-with-resources closes the response.
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.get().baseUrl() + "gps/passings")
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertEquals(204, response.code());
        }
    }

    /** The texts that the Compose views under view show, one a line. */
    static String composeTexts(View view) {
        // A ViewRootForTest adds its own semantics tree, any other ViewGroup recurses into its
        // children, and any other view adds nothing. Unlike AppHarness.visibleTexts, this never
        // checks isShown, so texts of hidden Compose views are included.
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(composeTexts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void collect(SemanticsNode node, StringBuilder out) {
        // The tree is unmerged, so each node's own strings are appended separately, depth first,
        // with a parent before its children.
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            for (AnnotatedString text : texts) {
                out.append(text.getText()).append('\n');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
