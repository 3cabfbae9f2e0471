/*
 * Opens the profile and then its followers screen against a test server serving participants.json,
 * and checks that a known follower's name is among the rendered texts. Navigation actions are
 * resolved from the current destination, so the profile is navigated to first.
 */
package nu.veldezo.event_core.feature.followers;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The people who follow the user, listed from the profile. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowersTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void followersAreListed() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_profile, null);
        AppHarness.navigate(main, R.id.action_profile_to_followersFragment, null);
        AppHarness.idle(20);
        // frames lets further frames pass after idling, so the list rows are drawn before their
        // texts are read.
        AppHarness.frames();
        FollowersFragment followers = (FollowersFragment) AppHarness.currentFragment(main);
        String shown = AppHarness.texts(followers.requireView());
        assertTrue(shown, shown.contains("Maja"));
    }
}
