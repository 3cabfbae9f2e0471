package nu.veldezo.event_core.feature.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.register.RegisterActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab in its anonymous, event and global forms. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(ProfileTest::data);

    /**
     * profile.json with the signed-in profile a participant at the event (with a follower and a
     * followed participant), an activity item of the participant of start number 101, and start
     * number 103 claimed by another profile.
     */
    @SuppressWarnings("unchecked")
    static String data() throws Exception {
        JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
        Map<String, Object> data = (Map<String, Object>) json.fromJson(Files.readString(Path.of("src/test/resources/profile.json")));
        Map<String, Object> event = ((List<Map<String, Object>>) data.get("events")).get(0);
        List<Map<String, Object>> participants = (List<Map<String, Object>>) event.get("participants");
        ((Map<String, Object>) data.get("profile")).put("event_settings", ((Map<String, Object>) event.get("profile")).get("event_settings"));
        event.put("activity", List.of(Map.of("type", "participant_started", "title", "Ana started",
                "participant", participants.get(0), "published_from", "2026-10-25T09:00:05+01:00")));
        Map<String, Object> claimed = new LinkedHashMap<>(participants.get(1));
        claimed.put("id", 502.0);
        claimed.put("start_number", "103");
        claimed.put("is_linked_participant", true);
        participants.add(claimed);
        return json.toJson(data);
    }

    @Test
    public void signedOutProfileTabShowsAnonymousProfileWithTour() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);

        assertTrue(shownProfile(main) instanceof AnonymousProfileFragment);
        assertTrue(AppHarness.visibleTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.tour_1_title)));
    }

    @Test
    public void signedOutSettingsButtonOpensSettings() throws Exception {
        MainActivity main = openProfile(false);

        tap(main, R.id.settings);

        assertEquals(R.id.settingsFragment, destination(main));
    }

    @Test
    public void logInOpensSportIdLoginAndAnEmailStillToValidateItsValidation() throws Exception {
        MainActivity main = openProfile(false);

        tap(main, R.id.login);
        ShadowActivity.IntentForResult login = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // the login screen closes with the e-mail it could not sign in with, as it is not validated yet
        Shadows.shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("extra_email", "tester@127.0.0.1"));
        AppHarness.idle(20);
        nu.veldezo.event_core.feature.email_validation.EmailValidationFragment screen =
                (nu.veldezo.event_core.feature.email_validation.EmailValidationFragment) AppHarness.currentFragment(main);
        assertEquals("tester@127.0.0.1", screen.getBinding().emailText.getText().toString());

        screen.getBinding().confirmButton.performClick();
        AppHarness.idle(10);

        assertTrue(server.get().sportIdEmailResends().toString().contains("tester@127.0.0.1"));
    }

    @Test
    public void createAccountOpensSportIdRegister() throws Exception {
        MainActivity main = openProfile(false);

        tap(main, R.id.createAccountButton);

        assertEquals(RegisterActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void signedInProfileTabAtEventShowsEventProfileFromServer() throws Exception {
        MainActivity main = openProfile(true);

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
    public void followersOpenTheFollowers() throws Exception {
        MainActivity main = openProfile(true);

        tap(main, R.id.followersContainer);

        assertEquals(R.id.followersFragment, destination(main));
    }

    @Test
    public void followingOpensTheFavourites() throws Exception {
        MainActivity main = openProfile(true);

        tap(main, R.id.followingContainer);

        assertEquals(R.id.favoritesFragment, destination(main));
    }

    @Test
    public void editProfileOpensEditProfile() throws Exception {
        MainActivity main = openProfile(true);

        tap(main, R.id.profileSettings);

        assertEquals(R.id.settingsEditProfileFragment, destination(main));
    }

    @Test
    public void findParticipantsOpensTheParticipantSearch() throws Exception {
        MainActivity main = openProfile(true);

        tap(main, R.id.addGroup);

        assertEquals(R.id.findParticipantsFragment, destination(main));
    }

    @Test
    public void logOutAsksAndSignsOut() throws Exception {
        MainActivity main = openProfile(true);

        tap(main, R.id.logoutButton);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        AppHarness.idle(30);

        assertTrue(shownProfile(main) instanceof AnonymousProfileFragment);
    }

    @Test
    public void startNumberSheetConnectsTheEnteredStartNumber() throws Exception {
        MainActivity main = openProfile(true);

        connectStartNumber(main, "101");

        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"start_number\":\"101\""));
        // linked: the sheet closed, and the profile shows its start number and QR button
        assertTrue(AppHarness.currentFragment(main) instanceof ProfileFragment);
        assertTrue(AppHarness.visibleTexts(shownProfile(main).requireView()).contains("101"));
    }

    @Test
    public void qrSheetShowsTheProfileAndOpensTheScanner() throws Exception {
        MainActivity main = openProfile(true);
        connectStartNumber(main, "101");

        tap(main, R.id.qrButton);
        nu.veldezo.event_core.databinding.FragmentCyviRexBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment) AppHarness.shownDialog(main)).getBinding();
        assertEquals("Tester One", sheet.nameText.getText().toString());
        assertTrue(sheet.qrImageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        tap(sheet.scanButton);

        assertEquals(R.id.scanQrFragment, destination(main));
    }

    @Test
    public void qrSheetSharesTheProfile() throws Exception {
        MainActivity main = openProfile(true);
        connectStartNumber(main, "101");
        tap(main, R.id.qrButton);

        tap(((nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment) AppHarness.shownDialog(main)).getBinding().actionButton);

        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("500"));
    }

    @Test
    public void activityItemOpensTheParticipantsTracking() throws Exception {
        MainActivity main = openProfile(true);
        connectStartNumber(main, "101");
        ViewGroup activity = shownProfile(main).requireView().findViewById(R.id.activityRecycler);
        AppHarness.idle(20);

        tap(activity.getChildAt(0).findViewById(R.id.liveTrackingButton));

        assertEquals(R.id.tracking, destination(main));
    }

    /** Signs in when asked, starts the app and opens the profile tab. */
    static MainActivity openProfile(boolean signedIn) throws Exception {
        if (signedIn) {
            ProfileSignIn.signIn(server.get());
        }
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        return main;
    }

    /** Opens the start-number sheet from the profile, types number and taps connect. */
    static void connectStartNumber(MainActivity main, String number) throws Exception {
        tap(main, R.id.connectStartNrButton);
        nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment) AppHarness.shownDialog(main)).getBinding();
        ((EditText) sheet.headerView.startNumberInput).setText(number);
        AppHarness.idle(5);
        tap(sheet.button);
    }

    /** Taps the view of the shown profile form with the given id. */
    static void tap(MainActivity main, int id) throws InterruptedException {
        tap(shownProfile(main).requireView().findViewById(id));
    }

    /** Taps view as a user can: it is shown and has a size. */
    static void tap(View view) throws InterruptedException {
        assertTrue(view + " shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        AppHarness.idle(20);
    }

    static int destination(MainActivity main) {
        return AppHarness.navController(main).getCurrentDestination().getId();
    }

    /** The profile form the profile tab shows inside its container. */
    static Fragment shownProfile(MainActivity main) {
        return AppHarness.currentFragment(main).getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
