package nu.veldezo.event_core.feature.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.preferences.AppPreferences;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The onboarding screens, opened by the app's global onboarding actions. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHarness.startServer("src/test/resources/profile.json");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void chosenRoleIsStoredForTheEvent() throws Exception {
        MainActivity main = AppHarness.startMain();
        OnboardingRoleFragment screen = (OnboardingRoleFragment) AppHarness.navigate(main, R.id.action_global_onboardingRoleFragment, null);

        screen.getBinding().content.volunteer.performClick();
        AppHarness.idle(3);

        assertEquals(ProfileRole.VOLUNTEER, AppPreferences.getSelectedRole());
        assertTrue(screen.getBinding().button.isEnabled());
    }
}
