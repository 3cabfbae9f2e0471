/*
 * Drives the onboarding screens through the app's global navigation actions against a test server
 * loaded from profile.json. A tapped role is written to AppPreferences at once and enables the
 * continue button. Continuing as a volunteer leads to the anonymous name screen, which stores the
 * trimmed name and then opens the timeline. Given an event argument, that screen opens the
 * timeline on that event. Continuing as a member leads to the create-profile screen, whose
 * continue button opens the profile screen with an anonymous profile inside it.
 */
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
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The onboarding screens, opened by the app's global onboarding actions. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnboardingTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @Test
    public void chosenRoleIsStoredForTheEvent() throws Exception {
        MainActivity main = AppHarness.startMain();
        OnboardingRoleFragment screen = (OnboardingRoleFragment) AppHarness.navigate(main, R.id.action_global_onboardingRoleFragment, null);

        // Only the role is tapped here; the continue button is never pressed, so the role is
        // stored by the tap alone.
        screen.getBinding().content.volunteer.performClick();
        AppHarness.idle(3);

        assertEquals(ProfileRole.VOLUNTEER, AppPreferences.getSelectedRole());
        // The continue button is checked to be enabled once a role has been chosen.
        assertTrue(screen.getBinding().button.isEnabled());
    }

    @Test
    public void anonymousNameIsStoredAndOnboardingOpensTheTimeline() throws Exception {
        MainActivity main = AppHarness.startMain();
        OnboardingRoleFragment role = (OnboardingRoleFragment) AppHarness.navigate(main, R.id.action_global_onboardingRoleFragment, null);
        role.getBinding().content.volunteer.performClick();
        // Continuing as a volunteer must land on the anonymous name screen; the cast two lines
        // below fails otherwise.
        role.getBinding().button.performClick();
        AppHarness.idle(10);
        nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment name =
                (nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment) AppHarness.currentFragment(main);

        name.getBinding18().inputField.getEditText().setText(" Vera ");
        AppHarness.idle(3);
        name.getBinding18().primaryButton.performClick();
        AppHarness.idle(10);

        // The name is read back from the default preferences under the key anonymous_name.
        assertEquals("Vera", AppPreferences.defaultPreferences.getString("anonymous_name", null));
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void savedNameOpensTheTimelineOnTheGivenEvent() throws Exception {
        MainActivity main = AppHarness.startMain();
        // The name screen is opened directly with these arguments, skipping the role screen. Its
        // event argument of 2 must reach the timeline as its event_id argument.
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("isOverlay", false);
        args.putLong("event", 2L);
        nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment name =
                (nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment) AppHarness.navigate(main, R.id.action_global_onboardingAnonymousNameFragment, args);

        name.getBinding18().inputField.getEditText().setText("Vera");
        AppHarness.idle(3);
        name.getBinding18().primaryButton.performClick();
        // After the name is saved, the timeline is looked up in the back stack rather than as the
        // current destination.
        AppHarness.idle(10);

        // the timeline is opened on that event (which, seen for the first time, shows its overlay above it)
        assertEquals(2L, AppHarness.navController(main).getBackStackEntry(R.id.timeline).getArguments().getLong("event_id"));
    }

    @Test
    public void participantCreatesProfileFromTheProfileScreen() throws Exception {
        MainActivity main = AppHarness.startMain();
        OnboardingRoleFragment role = (OnboardingRoleFragment) AppHarness.navigate(main, R.id.action_global_onboardingRoleFragment, null);
        // Choosing member instead of volunteer takes continue to the create-profile screen, not
        // the name screen.
        role.getBinding().content.member.performClick();
        role.getBinding().button.performClick();
        AppHarness.idle(10);
        assertTrue(AppHarness.currentFragment(main) instanceof nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment);

        AppHarness.currentFragment(main).requireView().findViewById(R.id.continueButton).performClick();
        AppHarness.idle(20);

        assertEquals(R.id.profile, AppHarness.navController(main).getCurrentDestination().getId());
        // The profile destination hosts its content as a child fragment in fragmentContainer,
        // which here must be the anonymous profile.
        assertTrue(AppHarness.currentFragment(main).getChildFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof nu.veldezo.event_core.feature.profile.AnonymousProfileFragment);
    }
}
