package nu.veldezo.event_core.feature.share_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** A finished participant's result, shared from their detail sheet (data: src/test/resources/participants.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareResultTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("src/test/resources/participants.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void shareResultButtonOpensTheResultSlides() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        AppHarness.navController(main).navigate(new app.ParticipantDetailBottomSheetDirections(503));
        AppHarness.idle(30);
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        Fragment after = sheet.getChildFragmentManager().findFragmentById(R.id.content);

        after.requireView().findViewById(R.id.shareResultButton).performClick();
        AppHarness.idle(30);
        AppHarness.frames();

        // Eva's (finished) result is shared in a slide show: the event slide with its share actions, then the selfie slide
        assertEquals(R.id.shareResultFragment, AppHarness.navController(main).getCurrentDestination().getId());
        ShareResultFragment share = (ShareResultFragment) AppHarness.currentFragment(main);
        assertEquals(503L, share.requireArguments().getLong("participantId"));
        assertEquals(2, share.viewPager.getAdapter().getItemCount());
        String shown = AppHarness.texts(share.requireView());
        assertTrue(shown, shown.contains("Share"));
    }
}
