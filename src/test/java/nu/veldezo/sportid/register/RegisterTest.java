/*
 * Tests registration, opened through the profile's register action code 4, against a server whose
 * data the class derives from the sample file. The register helper fills the own design's form
 * through its real widgets (text inputs, the date picker, the gender popup and the privacy box),
 * submits it and waits for an outcome. Each test then reads the server's stored users, a banner's
 * translation, or an intent the screen started. started and legalPages read intents Robolectric
 * recorded instead of launching them. The last test walks the image step by feeding results back
 * into the activities by hand.
 */
package nu.veldezo.sportid.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import androidx.appcompat.app.AlertDialog;
import com.canhub.cropper.CropImage;
import java.io.File;
import java.nio.file.Files;
import nu.veldezo.sportid.image.ImageActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import android.widget.PopupMenu;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.util.Map;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.settings.SettingsTest;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.SportIdScreens;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Registration with SportID, opened from the profile as the app does, and the profile image step after it. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

    /**
     * The supplier form of the rule: the server's data is the string data() returns, not a file
     * read by path.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(RegisterTest::data);

    /** sample-data.json whose event hides the nationality and has its own privacy policy and terms pages. */
    @SuppressWarnings("unchecked")
    private static String data() throws java.io.IOException {
        // Moshi's Object adapter reads objects as maps, arrays as lists and numbers as Double, so
        // whole numbers are written back in decimal form (3 becomes 3.0); serializeNulls keeps
        // keys whose value is null.
        com.squareup.moshi.JsonAdapter<Object> json = new com.squareup.moshi.Moshi.Builder().build().adapter(Object.class).serializeNulls();
        Map<String, Object> data = (Map<String, Object>) json.fromJson(Files.readString(java.nio.file.Path.of("stubs/stubs/server/sample-data.json")));
        // Only the first event is changed; the casts throw ClassCastException if the file's shape
        // differs.
        Map<String, Object> event = ((java.util.List<Map<String, Object>>) data.get("events")).get(0);
        event.put("hide_country_option", true);
        event.put("privacy_policy_url", "http://127.0.0.1/event/privacy");
        event.put("terms_conditions_url", "http://127.0.0.1/event/terms");
        return json.toJson(data);
    }

    /**
     * Sets the text of the VeldezoInput's inner EditText; the id must belong to a VeldezoInput or
     * the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((VeldezoInput) activity.findViewById(id)).getEditText().setText(text);
    }

    /** Fills the own design's form (as a person would) and submits it; returns the register screen. */
    private static RegisterActivity register(String email) throws Exception {
        Intent intent = SportIdScreens.fromProfile(4, RegisterActivity.class);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        type(register, R.id.secondInput, "Nova");
        type(register, R.id.thirdInput, "Runner");
        type(register, R.id.fourthInput, email);
        type(register, R.id.sixthInput, "secret456");
        ((VeldezoInput) register.findViewById(R.id.dateOfBirthInput)).getEditText().performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 2 is stored as month 03, as
        // registersWithTheOwnDesign asserts for the date of birth.
        date.updateDate(1992, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(2);
        ((VeldezoInput) register.findViewById(R.id.thirdText)).getEditText().performClick();
        PopupMenu genders = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the item at index 1, as a tap would, without
        // showing the popup; registersWithTheOwnDesign expects the server to store that choice as
        // female.
        Shadows.shadowOf(genders).getOnMenuItemClickListener().onMenuItemClick(genders.getMenu().getItem(1));
        register.findViewById(R.id.privacyCheckBox).performClick();
        register.findViewById(R.id.submitButton).performClick();
        // Polls up to 50 rounds until the screen finishes, its fragment manager is destroyed, or
        // the server holds a user with this email; a refused or unreachable request meets none of
        // these, so those tests wait all 50 rounds.
        for (int i = 0; i < 50 && !register.isFinishing() && !register.getSupportFragmentManager().isDestroyed()
                && server.get().sportIdUsers().stream().noneMatch(u -> email.equals(u.get("email"))); i++) {
            AppHarness.idle(1);
        }
        // Five more rounds let the screen react to the response before the caller inspects it.
        AppHarness.idle(5);
        return register;
    }

    /** The next intent started for a result (the started ones are kept app-wide) that opens the given screen. */
    private static Intent started(Activity activity, Class<?> screen) {
        // Drains started-for-result intents until one opens the given screen; the ones skipped are
        // consumed, so a later call cannot see them, and null comes back when none matches.
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
                return next.intent;
            }
        }
        return null;
    }

    /** The pages that the register screen's privacy policy and terms links open, in that order. */
    private static java.util.List<String> legalPages(RegisterActivity register) {
        // The secondText view holds the links as ClickableSpans; clicking each in span order
        // records one started activity whose data is the page's address.
        android.widget.TextView links = register.findViewById(R.id.secondText);
        java.util.List<String> pages = new java.util.ArrayList<>();
        for (android.text.style.ClickableSpan link : ((android.text.Spanned) links.getText()).getSpans(0, links.length(), android.text.style.ClickableSpan.class)) {
            link.onClick(links);
            // Each span's click must start an activity, or getNextStartedActivity returns null and
            // getDataString throws.
            pages.add(Shadows.shadowOf(register).getNextStartedActivity().getDataString());
        }
        return pages;
    }

    /** The event's settings (no nationality, its own legal pages) reach the register screen from the profile and from the settings alike. */
    @Test
    public void registerScreenTakesTheEventsSettings() throws Exception {
        // The screen from the profile is built first; MainActivity is then started again and the
        // settings route taken, so both screens are checked against the same event data.
        RegisterActivity fromProfile = Robolectric.buildActivity(RegisterActivity.class, SportIdScreens.fromProfile(4, RegisterActivity.class)).setup().visible().get();
        AppHarness.idle(5);
        MainActivity main = AppHarness.startMain();
        SettingsTest.tapRow(SettingsTest.openSettings(main), main.getString(R.string.settings_register));
        // The settings row starts registration for a result, so the intent is taken from
        // MainActivity's started-for-result list.
        RegisterActivity fromSettings = Robolectric.buildActivity(RegisterActivity.class, started(main, RegisterActivity.class)).setup().visible().get();
        AppHarness.idle(5);
        for (RegisterActivity register : java.util.List.of(fromProfile, fromSettings)) {
            // GONE rather than INVISIBLE, so the hidden field takes no space either.
            assertEquals(android.view.View.GONE, register.findViewById(R.id.nationality).getVisibility());
            assertEquals(java.util.List.of("http://127.0.0.1/event/privacy", "http://127.0.0.1/event/terms"), legalPages(register));
        }
    }

    /** A registration that the server refuses (the e-mail is taken) slides the error banner in. */
    @Test
    public void refusedRegistrationShowsTheErrorBanner() throws Exception {
        RegisterActivity register = register("tester@127.0.0.1");
        // Runs the frames so the banner's slide animation completes; a translationY of 0 means the
        // banner is fully in view.
        AppHarness.frames();
        assertEquals(0f, register.errorBanner.getValue().rootView.getTranslationY(), 0f);
    }

    /** A registration that cannot reach the server slides the no-connection banner in. */
    @Test
    public void registrationWithoutAConnectionShowsTheNoConnectionBanner() throws Exception {
        // Reset in finally, so the other tests on the class's shared server can reach those paths
        // again even when an assertion fails.
        server.get().setUnreachable("/sportid/");
        try {
            RegisterActivity register = register("offline@127.0.0.1");
            AppHarness.frames();
            assertEquals(0f, register.connectionErrorBanner.getValue().rootView.getTranslationY(), 0f);
            // The error banner stays out of view, above its place with a negative translation,
            // while the connection banner shows.
            assertTrue(register.errorBanner.getValue().rootView.getTranslationY() < 0);
        } finally {
            server.get().setUnreachable(null);
        }
    }

    @Test
    public void registersWithTheOwnDesign() throws Exception {
        RegisterActivity register = register("nova@127.0.0.1");
        // signed in, the profile image step follows
        assertNotNull(started(register, ImageActivity.class));
        // The last stored user is taken as the one just registered.
        Map<String, Object> user = server.get().sportIdUsers().get(server.get().sportIdUsers().size() - 1);
        assertEquals("nova@127.0.0.1", user.get("email"));
        assertEquals("1992-03-14", user.get("date_of_birth"));
        assertEquals("female", user.get("gender"));
    }

    @Test
    public void setsTheProfileImageAfterRegistering() throws Exception {
        RegisterActivity register = register("photo@127.0.0.1");
        Intent imageIntent = started(register, ImageActivity.class);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, imageIntent).setup().visible().get();
        AppHarness.idle(5);
        image.findViewById(R.id.firstButton).performClick();
        AppHarness.idle(2);
        // the picker's source dialog: choose from the gallery, which hands the picture to the cropper
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_2_button).performClick();
        // The gallery request is recorded, not run; receiveResult below answers it as the
        // gallery's OK with the file's URI.
        Intent gallery = Shadows.shadowOf(image).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A temporary file gives the picker a real file URI to hand on to the cropper.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        Uri picked = Uri.fromFile(photo);
        Shadows.shadowOf(image).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = Shadows.shadowOf(image).getNextStartedActivityForResult().intent;
        // The cropper receives the picked URI inside its bundle extra, under the keys the cropper
        // library reads.
        assertEquals(picked, crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        // The crop result reports the picked URI as both original and cropped, so the image screen
        // uploads the temporary file's bytes as written.
        Shadows.shadowOf(image).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(picked, picked, null, new float[0], new Rect(), 0, new Rect(), 1)));
        AppHarness.idle(2);
        image.findViewById(R.id.submitButton).performClick();
        Map<String, Object> user = null;
        // Polls until the last stored user has an avatar thumbnail; a user without an avatar entry
        // makes the cast value null and get throws NullPointerException.
        for (int i = 0; i < 50 && (user == null || ((Map<?, ?>) user.get("avatar")).get("thumbnail") == null); i++) {
            AppHarness.idle(1);
            user = server.get().sportIdUsers().get(server.get().sportIdUsers().size() - 1);
        }
        assertEquals("photo@127.0.0.1", user.get("email"));
        assertEquals("data:image/jpeg;base64,/9gBAgP/2Q==", ((Map<?, ?>) user.get("avatar")).get("thumbnail"));
        AppHarness.idle(2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(1);
        assertTrue(image.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(image).getResultCode());
        // the image step's OK closes registration with OK
        Shadows.shadowOf(register).receiveResult(imageIntent, Activity.RESULT_OK, Shadows.shadowOf(image).getResultIntent());
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(register).getResultCode());
    }
}
