/*
 * Covers the profile tab when signed out, when signed in at the event, and when signed in outside
 * an event. The class rule's server starts from profile.json, changed by data() to add an
 * onboarded profile, an activity item and a start number claimed by another profile. Tests start
 * the app through openProfile, which can sign in first. They then tap views of the form shown in
 * the tab's fragment container, check the nav destination and read the server's state back with
 * ProfileSignIn.get. tapAround visits each shown clickable view of a form in turn, and goes back
 * to the profile destination after each one.
 */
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

    /**
     * The server is built from the JSON string that data() returns, not from a file path, so the
     * changes made there apply to every test.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(ProfileTest::data);

    /**
     * profile.json with the signed-in profile a participant at the event (with a follower and a
     * followed participant) that has gone through the event's onboarding, an activity item of the
     * participant of start number 102 (public, not followed), and start number 103 claimed by another
     * profile.
     */
    @SuppressWarnings("unchecked")
    static String data() throws Exception {
        // serializeNulls keeps null fields when the map is written back, so keys with null values
        // are not dropped from the data.
        JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
        Map<String, Object> data = (Map<String, Object>) json.fromJson(Files.readString(Path.of("src/test/resources/profile.json")));
        Map<String, Object> event = ((List<Map<String, Object>>) data.get("events")).get(0);
        List<Map<String, Object>> participants = (List<Map<String, Object>>) event.get("participants");
        ((Map<String, Object>) ((Map<String, Object>) event.get("profile")).get("event_settings")).put("onboarded", 2.0);
        ((Map<String, Object>) data.get("profile")).put("event_settings", ((Map<String, Object>) event.get("profile")).get("event_settings"));
        // A copy of the second participant, so the changes below leave the participants list as it
        // was. The copy is not followed and carries the first participant's profile.
        Map<String, Object> started = new LinkedHashMap<>(participants.get(1));
        started.put("is_following", false);
        started.put("profile", participants.get(0).get("profile"));
        event.put("activity", List.of(Map.of("type", "participant_started", "title", "Marko started",
                "participant", started, "published_from", "2026-10-25T09:00:05+01:00")));
        // A second copy, given id 502 and start number 103 and marked as linked. It is appended,
        // so 103 shows as claimed in the edit-profile test.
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

        // With no stored token, the tab's container shows the anonymous form.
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
        // Takes the next activity that main started for a result, which the tap on login should
        // have started.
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

        // The confirm tap must reach the server as an e-mail resend for the same address that the
        // login result returned.
        assertTrue(server.get().sportIdEmailResends().toString().contains("tester@127.0.0.1"));
    }

    @Test
    public void logInOffersTheNewsletterToAProfileThatWentThroughTheOnboarding() throws Exception {
        MainActivity main = openProfile(false);

        tap(main, R.id.login);
        // The real login screen is driven here. After its result, an onboarded profile is taken to
        // the newsletter sheet.
        ProfileSignIn.logIn(main, Shadows.shadowOf(main).getNextStartedActivityForResult().intent);

        assertEquals(R.id.newsletterBottomSheetFragment, destination(main));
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
        // The token is written before the app starts, so the app starts signed in.
        MainActivity main = AppHarness.startMain();
        // the events overview leaves the event (its view model clears the current event)
        AppHarness.navigate(main, R.id.events_overview, null);
        AppHarness.navigate(main, R.id.profile, null);
        AppHarness.idle(10);

        assertTrue(shownProfile(main) instanceof GlobalProfileFragment);
        // the greeting, and the followers and following counts
        nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding screen = ((GlobalProfileFragment) shownProfile(main)).getBinding();
        assertEquals("Hi Tester", screen.headerTitle.getText().toString());
        // Both counts are 1 because the data holds one follower and one followed participant.
        assertEquals("1", screen.followers.getText().toString());
        assertEquals("1", screen.following.getText().toString());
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
        // Logging out first asks for confirmation. Answering yes signs out, and the tab then shows
        // the anonymous form.
        answerDialog(main.getString(R.string.general_yes));
        AppHarness.idle(10);

        assertTrue(shownProfile(main) instanceof AnonymousProfileFragment);
    }

    @Test
    public void startNumberSheetConnectsTheEnteredStartNumber() throws Exception {
        MainActivity main = openProfile(true);

        connectStartNumber(main, "101");

        // The saved start number is read back from the server's event profile JSON, not from the
        // screen.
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
        // This tap is checked like any user tap, so the sheet's scan button must be shown and laid
        // out.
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
        // The chooser wraps the share intent. That intent's text must contain 500, read through
        // the typed getParcelableExtra overload.
        assertTrue(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT).contains("500"));
    }

    @Test
    public void activityItemOpensTheParticipant() throws Exception {
        MainActivity main = openProfile(true);
        connectStartNumber(main, "101");
        ViewGroup activity = shownProfile(main).requireView().findViewById(R.id.activityRecycler);
        AppHarness.idle(20);
        // Records every destination reached from here on, so a sheet that opens and closes again
        // at once is still seen.
        List<Integer> opened = new java.util.ArrayList<>();
        AppHarness.navController(main).addOnDestinationChangedListener((controller, destination, arguments) -> opened.add(destination.getId()));

        // Taps the live-tracking button of the first activity row. The row must already be laid
        // out after the idle above.
        tap(activity.getChildAt(0).findViewById(R.id.liveTrackingButton));

        // the participant's sheet (it closes again at once here, as the app has not loaded Marko yet)
        assertTrue(opened.contains(R.id.participantDetailBottomSheetFragment));
    }

    @Test
    public void startNumberSheetShowsANumberNotValidatedAndDisconnectsItAfterConfirming() throws Exception {
        MainActivity main = openProfile(true);

        // no participant holds 999: it is saved, but can't be validated
        connectStartNumber(main, "999");
        nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment) AppHarness.shownDialog(main)).getBinding();
        // The title shown is the sheet's not-validated title, read through the sheet's binding.
        assertEquals(main.getString(R.string.profile_setup_start_number_not_validated_title), sheet.title.getText().toString());
        tap(sheet.disconnectButton);
        answerDialog(main.getString(R.string.general_yes));

        // Disconnecting writes a null start number back to the server.
        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"start_number\":null"));
    }

    @Test
    public void editProfileStartNumberShowsAClaimedNumberConnectsAnotherAndDisconnectsIt() throws Exception {
        MainActivity main = openProfile(true);
        tap(main, R.id.profileSettings);
        // the edit-profile list's start number row belongs to the settings screens' part (EditProfileActionHandler)
        AppHarness.navigate(main, R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, null);
        nu.veldezo.event_core.databinding.FragmentSettingsEditProfileStartNumberBinding screen =
                ((nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment) AppHarness.currentFragment(main)).getBinding();

        ((EditText) screen.infoView.startNumberInput).setText("103");
        AppHarness.idle(5);
        tap(screen.primaryButton);
        assertEquals(main.getString(R.string.profile_setup_start_number_already_claimed_title), screen.title.getText().toString());
        ((EditText) screen.infoView.startNumberInput).setText("101");
        AppHarness.idle(5);
        tap(screen.primaryButton);
        assertEquals(main.getString(R.string.profile_setup_start_number_connected_title), screen.title.getText().toString());
        tap(screen.secondaryButton);
        answerDialog(main.getString(R.string.general_yes));

        // After confirming, the server's profile has a null participant, meaning the start number
        // is unlinked.
        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"participant\":null"));
    }

    @Test
    public void globalProfileDiscoversEvents() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        // the events overview leaves the event (its view model clears the current event)
        AppHarness.navigate(main, R.id.events_overview, null);
        AppHarness.navigate(main, R.id.profile, null);

        // Outside an event, the empty events view of the global form opens the events filter map.
        tap(main, R.id.eventsEmpty);
        assertEquals(R.id.eventsFilterMapFragment, destination(main));
    }

    @Test
    public void shownButtonsOfTheSignedOutProfileAndTheirScreensCanBeTapped() throws Exception {
        tapAround(openProfile(false));
    }

    @Test
    public void shownButtonsOfTheSignedInProfileAndTheirScreensCanBeTapped() throws Exception {
        tapAround(openProfile(true));
    }

    /**
     * Taps each shown button of the profile form, then the first shown button or row of what it
     * opened, and goes back to the profile tab.
     */
    static void tapAround(MainActivity main) throws Exception {
        // Ids are collected once, from the form as first shown. The form is fetched again on every
        // pass because the previous tap and back-navigation can replace it. Ids that are missing
        // or hidden in the new form are skipped.
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        collectClickable(shownProfile(main).requireView(), ids);
        for (int id : ids) {
            Fragment form = shownProfile(main);
            View view = form == null ? null : form.requireView().findViewById(id);
            if (view == null || !view.isShown()) {
                continue;
            }
            tap(view);
            java.util.List<Integer> next = new java.util.ArrayList<>();
            View top = topView(main);
            collectClickable(top, next);
            if (!next.isEmpty()) {
                // Only the first clickable id of whatever opened is tapped, and only one level
                // deep.
                top.findViewById(next.get(0)).performClick();
                AppHarness.idle(10);
            }
            // A dialog still open after the taps is dismissed before navigating back, so the next
            // tap reaches the form and not the dialog.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Pops back to the profile destination and keeps it on the stack, so the next pass
            // starts from the tab.
            AppHarness.navController(main).popBackStack(R.id.profile, false);
            AppHarness.idle(10);
        }
    }

    /** The view on top: a shown dialog's, else the nav host's last screen or sheet. */
    private static View topView(MainActivity main) {
        // A showing dialog counts as the top view, since it covers the screen.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host).getChildFragmentManager().getFragments();
        // The last child of the nav host is the newest screen or sheet. A sheet's views live in
        // its dialog's window, so a DialogFragment's dialog decor view is used. The list is
        // assumed to be non-empty.
        Fragment last = shown.get(shown.size() - 1);
        return last instanceof androidx.fragment.app.DialogFragment ? ((androidx.fragment.app.DialogFragment) last).getDialog().getWindow().getDecorView() : last.requireView();
    }

    private static void collectClickable(View view, java.util.List<Integer> ids) {
        if (!view.isShown()) {
            return;
        }
        // Only views a user could tap are kept: shown, with a click listener, an id and a non-zero
        // size. The id is required because views are looked up again by id in tapAround.
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID && view.getWidth() > 0 && view.getHeight() > 0) {
            ids.add(view.getId());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), ids);
            }
        }
    }

    /** Signs in when asked, starts the app and opens the profile tab. */
    static MainActivity openProfile(boolean signedIn) throws Exception {
        if (signedIn) {
            ProfileSignIn.signIn(server.get());
        }
        // Runs the manifest's content providers before the main activity starts, so the sign-in
        // screens' setup is in place.
        nu.veldezo.sportid.SportIdScreens.startManifestProviders();
        MainActivity main = AppHarness.startMain();
        // Tapping the tab in the main activity, then idling, lets the profile fragment pick and
        // show its form before the form is read.
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        return main;
    }

    /** Opens the start-number sheet from the profile, types number and taps connect. */
    static void connectStartNumber(MainActivity main, String number) throws Exception {
        // The start-number sheet opens as a dialog. Its binding is read from the dialog that is
        // shown after the tap.
        tap(main, R.id.connectStartNrButton);
        nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding sheet =
                ((nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment) AppHarness.shownDialog(main)).getBinding();
        ((EditText) sheet.headerView.startNumberInput).setText(number);
        AppHarness.idle(5);
        // The short idle above lets the typed number reach the sheet before the connect button is
        // tapped.
        tap(sheet.button);
    }

    /** Taps the view of the shown profile form with the given id. */
    static void tap(MainActivity main, int id) throws InterruptedException {
        tap(shownProfile(main).requireView().findViewById(id));
    }

    /** Taps view as a user can: it is shown and has a size. */
    static void tap(View view) throws InterruptedException {
        // Fails, naming the view, when it is hidden or has no size. This catches views that
        // performClick alone would click even though a user could not see them.
        assertTrue(view + " shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        AppHarness.idle(20);
    }

    /** Taps the button of the shown dialog that reads text. */
    static void answerDialog(String text) throws InterruptedException {
        // Looks in the latest dialog's window for a view whose text equals text exactly, then taps
        // it. If no view matches, tap receives null and fails.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static View withText(View view, String text) {
        // contentEquals compares against the view's CharSequence, so styled or spanned text still
        // matches on its characters.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The id of the nav controller's current destination. Tests compare it with the ids of the
     * destinations they expect.
     */
    static int destination(MainActivity main) {
        return AppHarness.navController(main).getCurrentDestination().getId();
    }

    /** The profile form the profile tab shows inside its container. */
    static Fragment shownProfile(MainActivity main) {
        // The tab's fragment shows its form in a child container. The result is null when no form
        // is there, which tapAround checks for.
        return AppHarness.currentFragment(main).getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
