package nu.veldezo.event_core.feature.following;

import static org.junit.Assert.assertTrue;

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

/** The participants the user follows, listed from the timeline. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowingTest {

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
    public void followedParticipantsAreListed() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_favoritesFragment, null);
        AppHarness.idle(20);
        AppHarness.frames();
        FollowingFragment following = (FollowingFragment) AppHarness.currentFragment(main);
        String shown = AppHarness.texts(following.requireView());
        assertTrue(shown, shown.contains("Ana Novak") && !shown.contains("Marko Kranjc"));
    }
}
