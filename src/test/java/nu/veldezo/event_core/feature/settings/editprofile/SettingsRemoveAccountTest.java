/*
 * Signs in and opens the edit-profile list the same way openEditProfile does, then taps the
 * remove-account row and confirms the dialog. It then checks that the server no longer has a
 * profile and that the app is back on the settings screen.
 */
package nu.veldezo.event_core.feature.settings.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.event_core.feature.settings.SettingsTest;
import nu.veldezo.eventapp.AppHarness;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Removing the account from the edit-profile screen; in its own class, as the removal leaves the
 * stand-in without the profile that the other edit-profile tests change.
 */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsRemoveAccountTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @Test
    public void removedAccountIsDeletedOnceConfirmed() throws Exception {
        // The manifest's start-up provider runs before sign-in and the app start, in the same
        // order as SettingsEditProfileTest.
        nu.veldezo.sportid.SportIdScreens.startManifestProviders();
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        SettingsTest.tapRow(SettingsTest.openSettings(main), main.getString(R.string.settings_edit_profile));
        AppHarness.frames();
        SettingsTest.tapRow(AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView),
                main.getString(R.string.settings_remove_account_dialog_title));

        // positive_text_view is the dialog's confirm choice, and idle(20) allows for the delete
        // request and the navigation that follows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_text_view).performClick();
        AppHarness.idle(20);

        // Once the account is deleted, reading v1/profile returns a body containing "No profile".
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("No profile"));
        // After removal the app navigates back to the settings destination.
        assertEquals(R.id.settingsFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }
}
