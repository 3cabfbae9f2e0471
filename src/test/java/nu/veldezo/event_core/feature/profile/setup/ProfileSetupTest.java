package nu.veldezo.event_core.feature.profile.setup;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The profile setup's steps, opened as the app does (its global action). */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSetupTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @Test
    public void profileSetupOpensWithTheStepsTheProfileStillLacks() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);

        // no avatar: the image step first, then notifications and role (no role chosen yet)
        assertTrue(setup.getChildFragmentManager().getFragments().get(0) instanceof ProfileSetupImageFragment);
        assertTrue(setup.getChildFragmentManager().getFragments().get(1) instanceof ProfileSetupNotificationsFragment);
        assertTrue(setup.getChildFragmentManager().getFragments().get(2) instanceof ProfileSetupRoleFragment);
        assertTrue(AppHarness.visibleTexts(setup.requireView()).contains("Add a profile photo"));
    }

    @Test
    public void proceedingThroughEveryStepSavesTheRoleAndEndsAtShareProfile() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);

        StringBuilder steps = new StringBuilder();
        for (int i = 0; i < 12 && AppHarness.currentFragment(main) == setup; i++) {
            androidx.fragment.app.Fragment page = setup.getChildFragmentManager().findFragmentByTag("f" + setup.getBinding().viewPager.getCurrentItem());
            steps.append(page.getClass().getSimpleName()).append(' ');
            if (page instanceof ProfileSetupImageFragment) {
                ((ProfileSetupImageFragment) page).getBinding().secondaryButton.performClick();
            } else if (page instanceof ProfileSetupNotificationsFragment) {
                ((ProfileSetupNotificationsFragment) page).getBinding().primaryButton.performClick();
            } else if (page instanceof ProfileSetupRoleFragment) {
                ((ProfileSetupRoleFragment) page).getBinding().roleToggles.participantItem.performClick();
                ((ProfileSetupRoleFragment) page).getBinding().continueButton.performClick();
            } else if (page instanceof ProfileSetupStartNumberFragment) {
                ((ProfileSetupStartNumberFragment) page).getBinding().skipButton.performClick();
            } else if (page instanceof ProfileSetupLiveTrackingFragment) {
                ((ProfileSetupLiveTrackingFragment) page).getBinding().button.performClick();
            } else if (page instanceof ProfileSetupGpsFragment) {
                ((ProfileSetupGpsFragment) page).getBinding().secondaryButton.performClick();
            } else if (page instanceof ProfileSetupPrivacyFragment) {
                ((ProfileSetupPrivacyFragment) page).getBinding().primaryButton.performClick();
            }
            AppHarness.idle(15);
        }

        assertTrue(steps.toString(), steps.toString().contains("ProfileSetupRoleFragment ProfileSetupStartNumberFragment"));
        assertTrue(steps.toString(), steps.toString().endsWith("ProfileSetupPrivacyFragment "));
        assertTrue(AppHarness.currentFragment(main) instanceof ProfileSetupShareProfileFragment);
        String profile = ProfileSignIn.get(server.get(), "v1/profile");
        assertTrue(profile, profile.contains("\"role\":\"participant\""));
    }
}
