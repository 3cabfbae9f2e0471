package nu.veldezo.event_core.feature.followers;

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

/** The people who follow the user, listed from the profile. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowersTest {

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
    public void followersAreListed() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_profile, null);
        AppHarness.navigate(main, R.id.action_profile_to_followersFragment, null);
        AppHarness.idle(20);
        AppHarness.frames();
        FollowersFragment followers = (FollowersFragment) AppHarness.currentFragment(main);
        String shown = AppHarness.texts(followers.requireView());
        assertTrue(shown, shown.contains("Maja"));
    }
}
