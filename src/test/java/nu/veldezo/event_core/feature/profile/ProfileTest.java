package nu.veldezo.event_core.feature.profile;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The profile tab in its anonymous, event and global forms. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @Test
    public void signedOutProfileTabShowsAnonymousProfileWithTour() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);

        assertTrue(shownProfile(main) instanceof AnonymousProfileFragment);
        assertTrue(AppHarness.visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.tour_1_title)));
    }

    @Test
    public void signedInProfileTabAtEventShowsEventProfileFromServer() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);

        assertTrue(shownProfile(main) instanceof EventProfileFragment);
        assertTrue(AppHarness.visibleTexts(shownProfile(main).requireView()).contains("Tester"));
    }

    @Test
    public void signedInProfileOutsideEventShowsGlobalProfile() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        // the events overview leaves the event (its view model clears the current event)
        AppHarness.navigate(main, R.id.events_overview, null);
        AppHarness.navigate(main, R.id.profile, null);
        AppHarness.idle(10);

        assertTrue(shownProfile(main) instanceof GlobalProfileFragment);
        assertTrue(AppHarness.visibleTexts(shownProfile(main).requireView()).contains("Tester"));
    }

    @Test
    public void startNumberSheetConnectsTheEnteredStartNumber() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_profile_to_profileStartNumberBottomSheetFragment, null);
        nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment) shownSheet(main)).getBinding();

        sheet.headerView.startNumberInput.setText("101");
        AppHarness.idle(5);
        sheet.button.performClick();
        AppHarness.idle(20);

        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"start_number\":\"101\""));
    }

    @Test
    public void qrSheetShowsProfileNameAndQrCode() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        AppHarness.navigate(main, R.id.action_profile_to_cyviRexBottomSheetFragment, null);
        nu.veldezo.event_core.databinding.FragmentCyviRexBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment) shownSheet(main)).getBinding();

        assertTrue(sheet.nameText.getText().toString().equals("Tester One"));
        assertTrue(sheet.qrImageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void emailValidationScreenSendsTheValidationMailAgain() throws Exception {
        MainActivity main = AppHarness.startMain();
        // as the profile does when registration returns an e-mail still to be validated
        AppHarness.navController(main).navigate(new app.EmailValidationDirections("tester@127.0.0.1"));
        AppHarness.idle(20);
        nu.veldezo.event_core.feature.email_validation.EmailValidationFragment screen =
                (nu.veldezo.event_core.feature.email_validation.EmailValidationFragment) AppHarness.currentFragment(main);
        assertTrue(screen.getBinding().emailText.getText().toString().equals("tester@127.0.0.1"));

        screen.getBinding().confirmButton.performClick();
        AppHarness.idle(10);

        assertTrue(server.get().sportIdEmailResends().toString().contains("tester@127.0.0.1"));
    }

    /** The dialog the nav host shows last (a bottom sheet opened over the screen). */
    static Fragment shownSheet(MainActivity main) {
        java.util.List<Fragment> shown = AppHarness.currentFragment(main).getParentFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** The profile form the profile tab shows inside its container. */
    static Fragment shownProfile(MainActivity main) {
        return AppHarness.currentFragment(main).getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
