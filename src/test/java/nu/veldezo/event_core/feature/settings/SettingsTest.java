/*
 * Robolectric tests that drive the settings screens through MainActivity the way a user would.
 * Each test checks a stored preference, the AppCompat night mode or what the class-wide server
 * kept. Most tests reach a row by calling openSettings and then tapRow, or switchRow or toggleRow
 * for rows with switches, and these helpers search the RecyclerView by scrolling it one position
 * at a time. findList and findText do a depth-first search of a view tree for popup lists and
 * labels. Tests that start other activities read them from Robolectric's started-activity queue,
 * so anything queued earlier must be drained or taken in order.
 */
package nu.veldezo.event_core.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import app.preferences.AppPreferences;
import nu.veldezo.event_core.data.model.AppAppearance;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import androidx.lifecycle.ViewModelProvider;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.shared.components.VeldezoInput;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.sportid.SportIdScreens;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.register.RegisterActivity;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The settings screens, opened from the timeline's settings action. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * A ClassRule, so one server built from profile.json serves every test in the class, and its
     * stored state is shared between them. Tests read back what it saved with ProfileSignIn.get.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @After
    public void forgetApplicationState() {
        // The default night mode is static and process-wide in AppCompatDelegate. Without this
        // reset, a test that switches to MODE_NIGHT_YES would start every later test in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void pinCodeEnteredTwiceIsSavedToTheProfile() throws Exception {
        // The sign-in happens before startMain, because the PIN is checked afterwards in the
        // signed-in profile on the server.
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        AppHarness.navigate(main, R.id.action_profileSetupFragment_to_settingsPinCodeFragment, null);
        View grid = AppHarness.currentFragment(main).requireView();

        // In Java 8 and later, split("") yields eight one-character strings with no leading empty
        // one. So 1234 is typed twice, once to enter it and once to repeat it, by clicking the
        // views tagged digit1, digit2 and so on.
        for (String digit : "12341234".split("")) {
            grid.findViewWithTag("digit" + digit).performClick();
            AppHarness.idle(1);
        }
        // The longer idle lets the save request finish before the server's profile is read.
        AppHarness.idle(10);

        // This is a substring match on the raw JSON, so it depends on the key and value being
        // written with no spaces around the colon.
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"pincode\":\"1234\""));
    }

    /** The list of a shown popup menu (androidx's PopupMenu shows a ListView in a PopupWindow). */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The search is depth-first in child order and returns the first ListView found. It
        // returns null when the tree holds none.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appearanceMenuStoresAndAppliesTheChosenAppearance() throws Exception {
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_appearance));

        // Tapping the value text opens the appearance popup menu. The idle lets it show, so that
        // getLatestPopupWindow finds it.
        AppHarness.currentFragment(main).requireView().findViewById(R.id.valueText).performClick();
        AppHarness.idle(3);
        ListView menu = findList(Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        // The menu is assumed to list items in AppAppearance declaration order. The title check on
        // the next line fails if DARK's ordinal is not its position in the menu.
        int dark = AppAppearance.DARK.ordinal();
        assertEquals(main.getString(R.string.settings_appearance_dark), ((MenuItem) menu.getAdapter().getItem(dark)).getTitle().toString());
        // A null view is passed because the item is picked by its position and id alone.
        menu.performItemClick(null, dark, menu.getAdapter().getItemId(dark));
        // AppCompat recreates the activity (a new one with the same intent), which then shows in the dark mode; it
        // recreates the activities that earlier tests left as well, which carry their own intents
        java.util.function.Supplier<android.app.Activity> recreated = () -> androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
                .getInstance().getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(activity -> activity != main && activity.getIntent() == main.getIntent()).findFirst().orElse(main);
        // The supplier falls back to main while no other resumed activity shares main's Intent
        // instance, so until keeps waiting. It compares identity (==), which excludes activities
        // recreated from earlier tests.
        AppHarness.until(() -> recreated.get() != main);
        android.app.Activity shown = recreated.get();

        // Three layers are checked: the global night mode, the stored preference and the recreated
        // activity's configuration.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppAppearance.DARK, AppPreferences.getAppearance());
        assertTrue(shown instanceof MainActivity && shown != main);
        // uiMode also carries the UI type bits, so only the night bits are compared after masking
        // with UI_MODE_NIGHT_MASK.
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                shown.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void darkButtonStoresAndAppliesTheDarkAppearance() throws Exception {
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_appearance));

        // This test taps the dark option directly and waits for no recreation. It checks only the
        // global mode and the stored preference.
        AppHarness.currentFragment(main).requireView().findViewById(R.id.darkContent).performClick();
        AppHarness.idle(3);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppAppearance.DARK, AppPreferences.getAppearance());
    }

    /** The shown TextView whose text is text, under view. */
    static android.widget.TextView findText(View view, String text) {
        // contentEquals is used because getText returns a CharSequence that may be a Spanned
        // rather than a String. String.equals would reject such a value even when the text
        // matches. The first match in depth-first order wins, and null means no match.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenDistanceUnitIsStored() throws Exception {
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_units));
        // frames lets the units list lay out, so its labels exist before the search.
        AppHarness.frames();

        ((View) findText(AppHarness.currentFragment(main).requireView(), main.getString(R.string.settings_unit_distance_miles)).getParent()).performClick();
        // If no label matched, findText returned null and the click above threw
        // NullPointerException, failing the test.
        AppHarness.idle(3);

        // The choice is stored under unit_distance as the enum name.
        assertEquals("MILES", AppPreferences.defaultPreferences.getString("unit_distance", null));
    }

    @Test
    public void tappedFeatureIsSwitchedOff() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the settings list has a features row only in developer builds (Flags.DEVELOPER_MODE)
        openSettings(main);
        // openSettings runs first so that the settings fragment is the current destination. This
        // action starts from that fragment.
        AppHarness.navigate(main, R.id.action_settingsFragment_to_settingsFeaturesFragment, null);
        AppHarness.frames();

        ((View) findText(AppHarness.currentFragment(main).requireView(), "Live tracking").getParent()).performClick();
        AppHarness.idle(3);

        // Both features are checked so that the test proves the tap switched off only the tapped
        // feature, not the whole set.
        assertTrue(!AppPreferences.getEnabledFeatures().contains(nu.veldezo.event_core.global.Feature.LIVE_TRACKING));
        assertTrue(AppPreferences.getEnabledFeatures().contains(nu.veldezo.event_core.global.Feature.PROFILE));
    }

    /** Opens the settings with the timeline's settings button, as a user does; gives their list. */
    public static RecyclerView openSettings(MainActivity main) throws InterruptedException {
        // idle(10) lets the navigation complete and frames lets the RecyclerView lay out. Only
        // then does the current fragment hold the recycler that is returned.
        main.findViewById(R.id.eventSettings).performClick();
        AppHarness.idle(10);
        AppHarness.frames();
        return AppHarness.currentFragment(main).requireView().findViewById(R.id.recycler);
    }

    /** Scrolls list to its row that shows text (a row that takes taps, not a header) and taps it. */
    public static void tapRow(RecyclerView list, String text) throws InterruptedException {
        // A RecyclerView only has child views for rows on screen, so each adapter position is
        // scrolled into view. The main looper then runs for 50 ms so that the scroll and layout
        // take effect.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (int c = 0; c < list.getChildCount(); c++) {
                // hasOnClickListeners skips headers. Requiring text followed by a newline means
                // "Log in" does not match a row whose visibleTexts start with "Log in again".
                if (list.getChildAt(c).hasOnClickListeners() && AppHarness.visibleTexts(list.getChildAt(c)).startsWith(text + "\n")) {
                    list.getChildAt(c).performClick();
                    AppHarness.idle(20);
                    return;
                }
            }
        }
        // The error is reached only after every adapter position has been scanned without a match.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void switchRowsSaveTheirSettings() throws Exception {
        // A sign-in is needed because the newsletter and private-account switches only show for a
        // signed-in profile.
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        RecyclerView list = openSettings(main);

        // the notification switches save to the event's settings (the app keeps an identifier from before the
        // sign-in), which the stand-in gives the event's profile; the others save to that profile
        boolean general = toggleRow(list, main.getString(R.string.settings_general_updates));
        boolean liveTracking = toggleRow(list, main.getString(R.string.settings_live_tracking_updates));
        boolean newsletter = toggleRow(list, main.getString(R.string.settings_newsletter));
        boolean isPrivate = toggleRow(list, main.getString(R.string.settings_private_account));

        // The notification flags sit under event_settings, while is_private sits at the top level
        // of the event profile.
        org.json.JSONObject profile = new org.json.JSONObject(ProfileSignIn.get(server.get(), "v1/events/215/profile"));
        org.json.JSONObject settings = profile.getJSONObject("event_settings");
        assertEquals(general, settings.getBoolean("general_updates"));
        assertEquals(liveTracking, settings.getBoolean("live_tracking_updates"));
        assertEquals(newsletter, settings.getBoolean("newsletter"));
        assertEquals(isPrivate, profile.getBoolean("is_private"));

        // opened again, the notification switches show what the server kept
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.idle(10);
        // Settings is reopened because the old RecyclerView belonged to the fragment that was
        // closed.
        list = openSettings(main);
        // switchRow only reads the switch. This checks that the values loaded from the server
        // match the ones that were saved.
        assertEquals(general, switchRow(list, main.getString(R.string.settings_general_updates)).isChecked());
        assertEquals(liveTracking, switchRow(list, main.getString(R.string.settings_live_tracking_updates)).isChecked());
    }

    /** Scrolls list to its switch row that shows text and taps its switch; gives the switch's new state. */
    static boolean toggleRow(RecyclerView list, String text) throws InterruptedException {
        android.widget.CompoundButton toggle = switchRow(list, text);
        toggle.performClick();
        // The state is read right after the click and before idling, so it is the value the switch
        // itself flipped to. The idle that follows lets the save go out.
        boolean checked = toggle.isChecked();
        AppHarness.idle(10);
        return checked;
    }

    /**
     * The scan works as in tapRow, but it matches rows that contain an R.id.toggle view and
     * returns that view without tapping it.
     */
    static android.widget.CompoundButton switchRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (int c = 0; c < list.getChildCount(); c++) {
                android.widget.CompoundButton toggle = list.getChildAt(c).findViewById(R.id.toggle);
                if (toggle != null && AppHarness.visibleTexts(list.getChildAt(c)).startsWith(text + "\n")) {
                    return toggle;
                }
            }
        }
        throw new AssertionError("no switch row " + text);
    }

    /** The next activity that main starts for a result, which must be the given screen. */
    static Intent startedForResult(MainActivity main, Class<?> screen) {
        // Each call takes the next entry from Robolectric's queue. If nothing was started for a
        // result, the field access throws NullPointerException.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void logInRowSignsInAndHandsTheProfilesOnboardingToTheMainScreen() throws Exception {
        SportIdScreens.startManifestProviders();
        MainActivity main = AppHarness.startMain();
        RecyclerView list = openSettings(main);
        String rows = AppHarness.visibleTexts(list);
        // rows is passed as the assertion message, so a failure shows the texts actually listed.
        assertTrue(rows, rows.contains(main.getString(R.string.settings_register)) && !rows.contains(main.getString(R.string.settings_log_out)));
        tapRow(list, main.getString(R.string.settings_log_in));
        ProfileSignIn.logIn(main, startedForResult(main, LoginActivity.class));
        AppHarness.frames();

        // signed in, the profile's next onboarding part goes to the main screen, and the settings close
        MainViewModel mainViewModel = new ViewModelProvider(main).get(MainViewModel.class);
        // ViewModelProvider(main) returns the activity-scoped MainViewModel instance, so this
        // reads the state that main's screens set.
        assertEquals("Tester", mainViewModel.profile.getValue().firstName);
        assertTrue(mainViewModel.onboardingPart.getValue() != null);
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void registerRowRegistersAndOpensTheEmailValidation() throws Exception {
        SportIdScreens.startManifestProviders();
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_register));
        Intent intent = startedForResult(main, RegisterActivity.class);

        // setup creates, starts and resumes the register screen with the intent main sent, since
        // Robolectric does not launch it on its own.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        ((VeldezoInput) register.findViewById(R.id.secondInput)).getEditText().setText("Nova");
        ((VeldezoInput) register.findViewById(R.id.thirdInput)).getEditText().setText("Runner");
        ((VeldezoInput) register.findViewById(R.id.fourthInput)).getEditText().setText("nova@127.0.0.1");
        ((VeldezoInput) register.findViewById(R.id.sixthInput)).getEditText().setText("secret456");
        ((VeldezoInput) register.findViewById(R.id.dateOfBirthInput)).getEditText().performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March and the date is 14 March 1992.
        date.updateDate(1992, 2, 14);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(2);
        ((VeldezoInput) register.findViewById(R.id.thirdText)).getEditText().performClick();
        android.widget.PopupMenu genders = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly with the second item, index 1, instead of clicking
        // a popup view.
        Shadows.shadowOf(genders).getOnMenuItemClickListener().onMenuItemClick(genders.getMenu().getItem(1));
        register.findViewById(R.id.privacyCheckBox).performClick();
        register.findViewById(R.id.submitButton).performClick();
        // The loop polls for at most 50 idles. It does not fail by itself; the result-code
        // assertion below does.
        for (int i = 0; i < 50 && !register.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        // the stand-in's accounts wait for their e-mail's confirmation, so registration hands its e-mail back
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(register).getResultCode());
        // The result is delivered with the same intent that was started for a result, so main
        // matches it to its pending request.
        Shadows.shadowOf(main).receiveResult(intent, Activity.RESULT_OK, Shadows.shadowOf(register).getResultIntent());
        AppHarness.idle(20);

        assertEquals(R.id.emailValidationFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The email entered during registration must arrive as the validation fragment's email
        // argument.
        assertEquals("nova@127.0.0.1", AppHarness.currentFragment(main).requireArguments().getString("email"));
    }

    @Test
    public void logOutRowSignsOutOnceConfirmed() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_log_out));

        // The confirmation dialog's positive text view is clicked to confirm the log out.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_text_view).performClick();
        AppHarness.idle(20);
        AppHarness.frames();

        // The stored token is the signed-in marker checked here, and it must be gone after the log
        // out.
        assertNull(app.telemetry.ViewUtils.defaultPreferences.getString("token", null));
        // the signed-in rows are gone and the signed-out ones show
        String rows = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        assertTrue(rows, !rows.contains(main.getString(R.string.settings_log_out)) && !rows.contains(main.getString(R.string.settings_edit_profile)));
        assertTrue(rows, rows.contains(main.getString(R.string.settings_log_in)) && rows.contains(main.getString(R.string.settings_register)));
    }

    @Test
    public void feedbackRowOffersABugReportOrASuggestionByEmail() throws Exception {
        MainActivity main = AppHarness.startMain();
        tapRow(openSettings(main), main.getString(R.string.settings_feedback));
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first button's label identifies the dialog as the feedback choice; the click below
        // takes the other option.
        assertEquals(main.getString(R.string.feedback_report_bug), ((android.widget.TextView) choice.findViewById(R.id.button_1_button)).getText().toString());
        // The loop body is empty: each call removes one queued intent, so afterwards the next
        // started activity comes from the click.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the app's start
        }

        choice.findViewById(R.id.button_2_button).performClick();
        AppHarness.idle(5);

        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser that wraps the mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    @Test
    public void termsRowOpensTheEventsTermsOfUse() throws Exception {
        MainActivity main = AppHarness.startMain();
        RecyclerView list = openSettings(main);
        // The queue is drained before the tap so that the next started activity is the terms page.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the permission requests of the app's start
        }
        tapRow(list, main.getString(R.string.settings_terms_of_use));

        Intent page = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page opened must be the URL that DrawableIcons.getTermsUrl returns.
        assertEquals(app.event.DrawableIcons.getTermsUrl(), page.getDataString());
    }
}
