/*
 * Drives the profile setup screen inside MainActivity against a test server seeded from
 * profile.json, checking both what each step shows and what the server stored afterwards through
 * ProfileSignIn.get. Each test signs in, opens the profile tab and fires the setup's global
 * navigation action, then finds the current step by the pager's current item. The helpers
 * advanceTo and proceed walk the pager page by page with each page's own buttons, always choosing
 * participant, public and skip, so a test can stop at any later step. Buttons are clicked through
 * tap, which fails the test when a user could not reach the view.
 */
package nu.veldezo.event_core.feature.profile.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.ClassRule;
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The profile setup's steps, opened as the app does (its global action). */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileSetupTest {

    /**
     * Started once for the whole class as a ClassRule; server.get() hands every test the same
     * server instance.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @Test
    public void profileSetupOpensWithTheStepsTheProfileStillLacks() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        // Lets the queued work from the tab switch run before the setup is opened on top of it.
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        // The cast holds only if the navigation above has already made the setup the current
        // fragment.
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);

        // no avatar: the image step first, then notifications and role (no role chosen yet)
        assertTrue(setup.getChildFragmentManager().getFragments().get(0) instanceof ProfileSetupImageFragment);
        assertTrue(setup.getChildFragmentManager().getFragments().get(1) instanceof ProfileSetupNotificationsFragment);
        assertTrue(setup.getChildFragmentManager().getFragments().get(2) instanceof ProfileSetupRoleFragment);
        assertTrue(AppHarness.visibleTexts(setup.requireView()).contains("Add a profile photo"));
        // the image step's title and description, each in its own view
        nu.veldezo.event_core.databinding.FragmentProfileSetupImageBinding image =
                ((ProfileSetupImageFragment) setup.getChildFragmentManager().getFragments().get(0)).getBinding();
        // The image page's own binding is read to check that the title and the description land in
        // separate views, which the visible-text check above cannot tell apart.
        assertEquals("Add a profile photo", image.title.getText().toString());
        // Compared with the string resource, so the check follows whatever text the app's strings
        // hold.
        assertEquals(main.getString(R.string.profile_setup_avatar_description), image.description.getText().toString());
    }

    @Test
    public void proceedingThroughEveryStepSavesTheRoleAndEndsAtShareProfile() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);

        // Collects the class names of the visited pages, each followed by a space, so the
        // assertions below can check order as plain substrings, e.g. "ProfileSetupRoleFragment
        // ProfileSetupStartNumberFragment".
        StringBuilder steps = new StringBuilder();
        // At most 12 turns, so a page that never advances fails the assertions instead of looping
        // forever; the loop also ends as soon as the setup is no longer the current fragment,
        // which is what the last page's button brings about.
        for (int i = 0; i < 12 && AppHarness.currentFragment(main) == setup; i++) {
            // The page is looked up by "f" plus the pager's current item, read again on every turn
            // because proceed moves the pager on.
            androidx.fragment.app.Fragment page = setup.getChildFragmentManager().findFragmentByTag("f" + setup.getBinding().viewPager.getCurrentItem());
            steps.append(page.getClass().getSimpleName()).append(' ');
            proceed(page);
        }

        // Role directly followed by start number: after proceed picks participant on the role
        // page, the start number step comes next.
        assertTrue(steps.toString(), steps.toString().contains("ProfileSetupRoleFragment ProfileSetupStartNumberFragment"));
        // The trailing space comes from the append above; ending with the privacy page means it
        // was the last page seen before the setup closed.
        assertTrue(steps.toString(), steps.toString().endsWith("ProfileSetupPrivacyFragment "));
        assertTrue(AppHarness.currentFragment(main) instanceof ProfileSetupShareProfileFragment);
        String profile = ProfileSignIn.get(server.get(), "v1/profile");
        // Read from the server's stored profile, so the participant toggle in proceed must have
        // been saved, not only shown.
        assertTrue(profile, profile.contains("\"role\":\"participant\""));
    }

    @Test
    public void startNumberStepConnectsTheTypedNumberOnContinue() throws Exception {
        MainActivity main = openSetup();
        // advanceTo passes the earlier pages with proceed's choices, so participant is already
        // chosen when this step is reached.
        ProfileSetupStartNumberFragment page = (ProfileSetupStartNumberFragment) advanceTo(main, ProfileSetupStartNumberFragment.class);

        // typed as a user does, in the focused field
        page.getBinding().field.startNumberInput.requestFocus();
        ((android.widget.EditText) page.getBinding().field.startNumberInput).setText("101");
        // Lets the text change reach the page before the button is tapped; tap then asserts the
        // continue button is shown and has a size.
        AppHarness.idle(5);
        tap(page.getBinding().continueButton);

        // The page stays current and swaps its title for the connected one, so the same binding is
        // read after the tap.
        assertEquals(main.getString(R.string.profile_setup_start_number_connected_title), page.getBinding().title.getText().toString());
        // The typed "101" is stored as a string field on the event's profile on the server.
        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"start_number\":\"101\""));
    }

    @Test
    public void infoButtonOpensTheStartNumberInfo() throws Exception {
        MainActivity main = openSetup();
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);
        // The returned page is not needed: the info button belongs to the parent setup's binding
        // and is shown while this step is current.
        advanceTo(main, ProfileSetupStartNumberFragment.class);

        // the info button shows on the start number step
        tap(setup.getBinding().startNumberInfo);

        // The info opens as its own navigation destination, read from the activity's
        // NavController.
        assertEquals(R.id.startNumberInfoBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void pinCodeOfAPrivateProfileIsEnteredTwiceSavedAndClosesItsScreen() throws Exception {
        MainActivity main = openSetup();
        ProfileSetupPrivacyFragment privacy = (ProfileSetupPrivacyFragment) advanceTo(main, ProfileSetupPrivacyFragment.class);
        // The privacy page's secondary button takes the private path and opens the pin code
        // screen, whereas proceed uses the primary one and stays public.
        tap(privacy.getBinding().secondaryButton);
        nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment pin =
                (nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment) AppHarness.currentFragment(main);
        // its header names the profile
        assertEquals("Tester One", pin.getBinding().nameText.getText().toString());

        // a wrong digit taken back with the backspace
        for (String digit : new String[] {"1", "2", "5"}) {
            // Keypad keys are found in the grid by their tags, "digit" followed by the digit.
            tap(pin.getBinding().keypad.grid.findViewWithTag("digit" + digit));
        }
        tap(pin.getBinding().keypad.btnBackspace);
        // After 1, 2, 5 and one backspace the slots read "12": the backspace removed only the last
        // digit.
        assertEquals("12", pin.getBinding().codeSlots.getText().toString());
        // then entered twice
        for (String digit : new String[] {"3", "4", "1", "2", "3", "4"}) {
            // 3 and 4 complete the first entry 1234, and 1, 2, 3, 4 repeat it as the confirmation;
            // the pin is saved only after both entries.
            tap(pin.getBinding().keypad.grid.findViewWithTag("digit" + digit));
        }

        // Saved on the server's profile as the string "1234".
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"pincode\":\"1234\""));
        // the pin screen closed, and the setup (told by request_pincode_set) moved on from its last step
        assertTrue(AppHarness.currentFragment(main) instanceof ProfileSetupShareProfileFragment);
        // which shows the profile's name and its access code, one character a box
        FragmentProfileSetupShareProfileBinding share = ((ProfileSetupShareProfileFragment) AppHarness.currentFragment(main)).getBinding();
        assertEquals("Tester One", share.fullName.getText().toString());
        // The four boxes are joined in order, so "1234" means one digit per box from codeChar1 to
        // codeChar4.
        assertEquals("1234", "" + share.codeChar1.getText() + share.codeChar2.getText() + share.codeChar3.getText() + share.codeChar4.getText());
    }

    @Test
    public void notificationsStepShowsBothSwitchRows() throws Exception {
        MainActivity main = openSetup();
        ProfileSetupNotificationsFragment page = (ProfileSetupNotificationsFragment) advanceTo(main, ProfileSetupNotificationsFragment.class);

        String shown = AppHarness.visibleTexts(page.requireView());
        assertTrue(shown, shown.contains(main.getString(R.string.settings_general_updates)));
        assertTrue(shown, shown.contains(main.getString(R.string.settings_live_tracking_updates)));
    }

    @Test
    public void volunteerChosenOnTheRoleStepIsSavedAndTheButtonReadsFinish() throws Exception {
        MainActivity main = openSetup();
        ProfileSetupRoleFragment page = (ProfileSetupRoleFragment) advanceTo(main, ProfileSetupRoleFragment.class);
        // Before any role is chosen the button reads general_next.
        assertEquals(main.getString(R.string.general_next), page.getBinding().continueButton.getText().toString());

        // Access is tapped first and volunteer second, so the saved role must be the last toggle
        // chosen, not the first.
        tap(page.getBinding().roleToggles.accessItem);
        tap(page.getBinding().roleToggles.volunteerItem);
        assertEquals(main.getString(R.string.general_finish), page.getBinding().continueButton.getText().toString());
        tap(page.getBinding().continueButton);

        // Read from the server after continue, so the volunteer choice must have been sent, not
        // only shown on the toggles.
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"role\":\"volunteer\""));
    }

    /** Signs in, opens the profile tab, then the profile setup (its global action: no button of the app opens it). */
    private static MainActivity openSetup() throws Exception {
        // Same opening sequence as the first two tests; only the activity is returned, and callers
        // read the setup from it through currentFragment.
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        return main;
    }

    /** Goes through the setup's steps with their own buttons (see proceed) up to the page of the given class. */
    private static androidx.fragment.app.Fragment advanceTo(MainActivity main, Class<?> wanted) throws Exception {
        // The setup fragment stays the same throughout; only its pager position changes as the
        // pages advance.
        ProfileSetupFragment setup = (ProfileSetupFragment) AppHarness.currentFragment(main);
        // Up to 12 pages; if the wanted class never becomes current, for example because a page
        // matches no branch of proceed and stays put, the loop ends in the AssertionError below.
        for (int i = 0; i < 12; i++) {
            androidx.fragment.app.Fragment page = setup.getChildFragmentManager().findFragmentByTag("f" + setup.getBinding().viewPager.getCurrentItem());
            if (wanted.isInstance(page)) {
                return page;
            }
            proceed(page);
        }
        throw new AssertionError(wanted.getSimpleName() + " not reached");
    }

    /** Moves on from the setup page with its own button (a participant, public, skipping the rest). */
    private static void proceed(androidx.fragment.app.Fragment page) throws InterruptedException {
        // Each branch clicks the button that moves past its page: image and GPS skipped with their
        // secondary buttons, notifications and privacy accepted with their primary ones,
        // participant chosen before continue, start number skipped; a page that matches no branch
        // gets no click and stays current.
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
        // Runs once after whichever click was made, so the pager and any navigation settle before
        // the next page is looked up.
        AppHarness.idle(15);
    }

    /** Taps view as a user can: it is shown and has a size. */
    private static void tap(android.view.View view) throws InterruptedException {
        // performClick alone would fire on a hidden or zero-sized view, so this makes the test
        // fail when the button is not reachable on screen; the view's toString in the message
        // names it.
        assertTrue(view + " shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        AppHarness.idle(15);
    }
}
