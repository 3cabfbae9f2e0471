/*
 * Drives the newsletter bottom sheet in the Robolectric-run app against one HTTP server for the
 * whole class, whose data makes the signed-in profile a participant. Each test first calls
 * openSheet, which signs in and resets the profile's newsletter flag on the server with a direct
 * PATCH. It then starts the main activity at the events overview and navigates to the sheet's
 * global action. The tests click the sheet's buttons, let the app idle and check either the
 * profile the server holds or the sheet's own state. Because the server outlives each test, the
 * reset in openSheet is what makes the order of tests irrelevant.
 */
package nu.veldezo.event_core.feature.newsletter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The newsletter sheet, opened over the events overview for a signed-in user who has not signed
 * up.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsletterTest {

    /**
     * Built once from participant(), so every test sees the same event data, plus whatever profile
     * changes earlier tests left on the server.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(NewsletterTest::participant);

    @Test
    public void sheetShowsItsDescriptionAndItsButtonSubscribesTheProfile() throws Exception {
        NewsletterBottomSheetFragment sheet = openSheet();
        // outside an event the description is the general one
        String texts = AppHarness.texts(sheet.getDialog().getWindow().getDecorView());
        // The text is looked up from resources, not written out, so the check follows the app's
        // string table; it is searched under the dialog's window because the sheet is a dialog
        // outside the activity's view tree.
        assertTrue(texts, texts.contains(sheet.getString(R.string.newsletter_description_tracx)));

        sheet.getBinding().signUpButton.performClick();
        // The profile is only read back after this wait, so the sign-up started by the click has
        // reached the server first.
        AppHarness.idle(20);

        // the stand-in holds the subscription (outside an event the event settings that the sign-up
        // saves next have no event to go to, so the sheet stays open)
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"newsletter\":true"));
    }

    /** "No thanks" turns the newsletter down and closes the sheet. */
    @Test
    public void noThanksClosesTheSheet() throws Exception {
        NewsletterBottomSheetFragment sheet = openSheet();
        // the view model's one-shot "no thanks" event, as an observer receives it
        java.util.List<Object> turnedDown = new java.util.ArrayList<>();
        ((NewsletterViewModel) sheet.viewModel$delegate.getValue()).noThanksClicked.observeForever(turnedDown::add);
        android.widget.TextView noThanks = sheet.getBinding().dismissButton;
        // The label is checked before the click so that a click on the wrong button fails here
        // rather than passing by chance.
        assertEquals(sheet.getString(R.string.newsletter_no_thanks), noThanks.getText().toString());

        // The observer added with observeForever has no lifecycle owner, so it keeps collecting
        // every value the view model emits while the sheet closes.
        noThanks.performClick();
        AppHarness.idle(10);
        // The list of received values is the failure message; a TRUE in it means the one-shot
        // event fired.
        assertTrue(turnedDown.toString(), turnedDown.contains(Boolean.TRUE));
        // isAdded turns false once the fragment is removed from its manager, which is how the
        // closed sheet shows.
        assertFalse(sheet.isAdded());
    }

    /**
     * Signs in, starts the app at the events overview and opens the sheet by its id: the overview's
     * newsletter row signs up by itself, and no tap of the app opens the sheet (the reminder that
     * does shows two minutes after the first start).
     */
    private static NewsletterBottomSheetFragment openSheet() throws Exception {
        // The PATCH below goes straight to the server with its own client, so the flag is false
        // before the app reads the profile, even if an earlier test subscribed; execute blocks
        // until the server answers.
        ProfileSignIn.signIn(server.get());
        // not signed up, whichever test of the class signed up before
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.get().baseUrl() + "v1/profile")
                .patch(okhttp3.RequestBody.create("{\"newsletter\":false}", okhttp3.MediaType.get("application/json"))).build()).execute().close();
        MainActivity main = EventScreens.startAtOverview();
        AppHarness.navigate(main, R.id.action_global_newsletter_popup, null);
        // The cast throws ClassCastException if any other dialog is the one shown.
        return (NewsletterBottomSheetFragment) AppHarness.shownDialog(main);
    }

    /** events.json with the user's event settings: a participant. */
    @SuppressWarnings("unchecked")
    private static String participant() throws Exception {
        // Only the profile's event_settings is replaced, by a map holding just the participant
        // role; the rest of events.json stays as loaded, and the cast assumes "profile" is a JSON
        // object.
        return EventScreens.changedData("src/test/resources/events.json",
                data -> ((java.util.Map<String, Object>) data.get("profile")).put("event_settings", java.util.Map.of("role", "participant")));
    }
}
