package nu.veldezo.event_core.feature.plus.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import app.ParticipantDetailBottomSheetDirections;
import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailTest;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/** Comparing participants and replaying the race on their maps, behind Plus. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void compareWithoutPlusOpensTheSubscribeScreen() throws Exception {
        // the process's start-up provider, which a phone runs first, starts the billing client that the subscribe screen asks
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.mylaps.eventapp.ljubljanamarathon.androidx-startup");
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = ParticipantDetailTest.open(main, 503, "Eva Horvat");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.tracxPlus, AppHarness.navController(main).getCurrentDestination().getId());
    }

    /** Each map on the way draws the race's course; the replays draw Nina where her passings put her. */
    @Test
    public void withPlusCompareOpensAndReplaysTheRaceOnItsMaps() throws Exception {
        // the test's own call makes Nina a Plus participant
        okhttp3.Request paid = new okhttp3.Request.Builder().url(server.get().baseUrl() + "v1/events/215/participants/504")
                .patch(okhttp3.RequestBody.create("{\"tracx_plus\": true}", okhttp3.MediaType.get("application/json"))).build();
        new okhttp3.OkHttpClient().newCall(paid).execute().close();
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = ParticipantDetailTest.open(main, 504, "Nina Kos");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.compare, AppHarness.navController(main).getCurrentDestination().getId());
        CompareFragment compare = (CompareFragment) AppHarness.currentFragment(main);
        assertEquals(COURSE, MapsStandIn.mapIn(compare.requireView()).polylines().get(0).get("points"));
        compare.requireView().findViewById(R.id.btnNavigate).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayOverview, AppHarness.navController(main).getCurrentDestination().getId());
        Fragment replay = AppHarness.currentFragment(main);
        assertTrue(AppHarness.visibleTexts(replay.requireView()).contains("Nina Kos\n"));
        StandInMap replayMap = MapsStandIn.mapIn(replay.requireView());
        assertEquals(COURSE, replayMap.polylines().get(0).get("points"));
        // at the replay's start, Nina is at her start passing's timing point
        assertEquals(new LatLng(46.05, 14.5), participantMarker(replayMap, "Nina Kos").get("position"));
        replay.requireView().findViewById(R.id.submitButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayFullScreen, AppHarness.navController(main).getCurrentDestination().getId());
        StandInMap fullScreenMap = MapsStandIn.mapIn(AppHarness.currentFragment(main).requireView());
        assertEquals(COURSE, fullScreenMap.polylines().get(0).get("points"));
        assertEquals(new LatLng(46.05, 14.5), participantMarker(fullScreenMap, "Nina Kos").get("position"));
    }

    /** The full-screen replay's pager holds Nina's card at her latest passing, and moves it on as the replay plays. */
    @Test
    public void fullScreenReplayShowsTheParticipantsCardAtTheirPassing() throws Exception {
        MainActivity main = openNinasReplay();
        AppHarness.currentFragment(main).requireView().findViewById(R.id.submitButton).performClick();
        AppHarness.idle(30);
        View fullScreen = AppHarness.currentFragment(main).requireView();
        ViewPager2 pager = fullScreen.findViewById(R.id.participant_pager);
        // at the replay's start only Nina's start passing is behind her: one card, without a picture
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals("Nina Kos", ((TextView) pager.findViewById(R.id.name)).getText().toString());
        assertEquals("NK", ((TextView) pager.findViewById(R.id.initials)).getText().toString());
        assertTrue(pager.findViewById(R.id.initials).isShown());
        // played at the top speed, her card moves on to her split passing, where she has a picture
        fullScreen.findViewById(R.id.fastButton).performClick();
        fullScreen.findViewById(R.id.fastButton).performClick();
        fullScreen.findViewById(R.id.playPauseButton).performClick();
        AppHarness.until(() -> !pager.findViewById(R.id.initials).isShown());
        assertEquals(1, pager.getAdapter().getItemCount());
        assertEquals("Nina Kos", ((TextView) pager.findViewById(R.id.name)).getText().toString());
        assertFalse(pager.findViewById(R.id.initials).isShown());
        // her card reads the distance she has covered since her split (10 km on) of the race's, and its ring stands at that share
        String status = ((TextView) pager.findViewById(R.id.status)).getText().toString();
        assertTrue(status, status.matches("6\\.\\d\\d of 26\\.22 mi"));
        float ring = ((com.github.lzyzsd.circleprogress.DonutProgress) pager.findViewById(R.id.participantProgress)).getProgress();
        assertEquals(Double.parseDouble(status.substring(0, 4)) / 26.22, ring, 0.001);
    }

    /** The replay's play/pause button starts the replay, and a second tap pauses it again. */
    @Test
    public void replayPlayPauseButtonTogglesPlayback() throws Exception {
        MainActivity main = openNinasReplay();
        nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment replay =
                (nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment) AppHarness.currentFragment(main);
        // the button labelled play/pause (its id is speedIncrease)
        View playPause = replay.requireView().findViewById(R.id.speedIncrease);
        assertEquals(main.getString(R.string.race_replay_play_pause), ((TextView) playPause).getText().toString());
        assertFalse(replay.getViewModel().isPlaying.getValue());
        playPause.performClick();
        AppHarness.idle(5);
        assertTrue(replay.getViewModel().isPlaying.getValue());
        playPause.performClick();
        AppHarness.idle(5);
        assertFalse(replay.getViewModel().isPlaying.getValue());
    }

    /** Makes Nina a Plus participant (the test's own call), then opens her replay from her sheet's compare button. */
    private static MainActivity openNinasReplay() throws Exception {
        okhttp3.Request paid = new okhttp3.Request.Builder().url(server.get().baseUrl() + "v1/events/215/participants/504")
                .patch(okhttp3.RequestBody.create("{\"tracx_plus\": true}", okhttp3.MediaType.get("application/json"))).build();
        new okhttp3.OkHttpClient().newCall(paid).execute().close();
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        ParticipantDetailTest.open(main, 504, "Nina Kos").requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(30);
        AppHarness.currentFragment(main).requireView().findViewById(R.id.btnNavigate).performClick();
        AppHarness.idle(30);
        return main;
    }

    private static final java.util.List<LatLng> COURSE =
            java.util.Arrays.asList(new LatLng(46.05, 14.5), new LatLng(46.07, 14.52), new LatLng(46.05, 14.5));

    private static StandInMap.Kept participantMarker(StandInMap map, String name) {
        for (StandInMap.Kept marker : map.markers()) {
            if (name.equals(marker.get("title"))) {
                return marker;
            }
        }
        throw new AssertionError(name + " is not on the map: " + map.markers());
    }
}
