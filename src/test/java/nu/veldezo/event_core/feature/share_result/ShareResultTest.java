/*
 * Checks how a finished participant's result is shared. openShareResult walks from the participant
 * search to participant 503's detail sheet and taps its share button, landing on
 * ShareResultFragment. One test follows the share button through Robolectric's record of started
 * activities to the chooser, the send intent inside it and the image behind its stream Uri. The
 * other switches the selfie slide to the race and reads what the StandInMap found by MapsStandIn
 * recorded for the course.
 */
package nu.veldezo.event_core.feature.share_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.util.Arrays;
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

/** A finished participant's result, built into a share card and shared from their detail sheet, and the selfie slide's map of the race (data: src/test/resources/participants.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareResultTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void sharedResultEndsInTheShareSheetWithItsCard() throws Exception {
        MainActivity main = AppHarness.startMain();
        openShareResult(main);

        // Eva's (finished) result is shared in a slide show: the event slide with her share card, then the selfie slide
        assertEquals(R.id.shareResultFragment, AppHarness.navController(main).getCurrentDestination().getId());
        ShareResultFragment share = (ShareResultFragment) AppHarness.currentFragment(main);
        // The fragment receives the participant id through its arguments.
        assertEquals(503L, share.requireArguments().getLong("participantId"));
        // Two pages in the view pager: the event slide and the selfie slide.
        assertEquals(2, share.viewPager.getAdapter().getItemCount());
        String shown = AppHarness.texts(share.requireView());
        assertTrue(shown, shown.contains("Eva Horvat") && shown.contains("Ljubljana Marathon"));

        // the share button captures the card and hands it to the system share sheet
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the app's start
        }
        View screen = main.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888))); // the screen drawn, as a phone shows it
        // The screen is drawn first, so the button has rendered views to capture into the card.
        share.requireView().findViewById(R.id.shareButton).performClick();
        AppHarness.frames();
        AppHarness.idle(20);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The card is read back through the content resolver and decoded, which shows the Uri
        // points at a readable image.
        Bitmap card = BitmapFactory.decodeStream(main.getContentResolver().openInputStream(image));
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
    }

    @Test
    public void selfieSlidesMapDrawsTheRacesCourse() throws Exception {
        MainActivity main = AppHarness.startMain();
        ShareResultFragment share = openShareResult(main);
        // btnRace shows the race on the selfie slide, and idle(30) lets its details load and the
        // map draw.
        share.requireView().findViewById(R.id.btnRace).performClick();
        AppHarness.idle(30);

        // Eva's race, its details loaded for the slide: the course as a line, a marker at each timing
        // point (start, 10 km, finish), and the camera fitted to the course
        StandInMap map = MapsStandIn.mapIn(share.requireView());
        // The course starts and ends at the same point, so the first and third coordinates are
        // equal.
        assertEquals(Arrays.asList(new LatLng(46.05, 14.5), new LatLng(46.07, 14.52), new LatLng(46.05, 14.5)),
                map.polylines().get(0).get("points"));
        assertEquals(3, map.markers().size());
        // Markers keep the timing point order, so index 1 is the middle point at 46.07, 14.52.
        assertEquals(new LatLng(46.07, 14.52), map.markers().get(1).get("position"));
        // The fitted bounds run from the south-west corner 46.05, 14.5 to the north-east corner
        // 46.07, 14.52, the course's extremes.
        assertEquals(new LatLngBounds(new LatLng(46.05, 14.5), new LatLng(46.07, 14.52)), map.cameraBounds());
    }

    /** Opens Eva's (503) detail sheet from the participant search and taps its share result button. */
    private static ShareResultFragment openShareResult(MainActivity main) throws InterruptedException {
        // The search screen is opened first, so the detail sheet opens over it.
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        // Navigates with the directions object for id 503 instead of tapping a search result.
        AppHarness.navController(main).navigate(new app.ParticipantDetailBottomSheetDirections(503));
        AppHarness.idle(30);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        // The sheet is taken as the last fragment in the nav host's child manager.
        Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        // The sheet's R.id.content child holds the view with the share result button.
        Fragment after = sheet.getChildFragmentManager().findFragmentById(R.id.content);

        after.requireView().findViewById(R.id.shareResultButton).performClick();
        AppHarness.idle(30);
        AppHarness.frames();
        // After the tap, the current fragment must be ShareResultFragment, or the cast fails.
        return (ShareResultFragment) AppHarness.currentFragment(main);
    }
}
