/*
 * Drives the settings' edit-profile flow from end to end. Each test signs in and opens settings
 * and the edit-profile list through openEditProfile, then taps a row with tapField. It fills that
 * field's screen through its binding or view ids, saves, and reads v1/profile (or the event
 * profile) back from the class's server to check its text. All tests share one server for the
 * class, so a change one test saves is still there for the next, and
 * nameScreenShowsTheProfilesNames holds in either order. pickCountry and find reach into the popup
 * menu and nested views that a plain click on a field does not reach.
 */
package nu.veldezo.event_core.feature.settings.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import nu.veldezo.shared.data.model.Gender;
import app.preferences.AppPreferences;
import org.robolectric.shadows.ShadowDialog;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.components.EventInput;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.event_core.feature.settings.SettingsTest;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Editing the profile's fields, from the settings' edit-profile screen. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsEditProfileTest {

    /**
     * A class rule, so one server is built from profile.json and shared by every test in the class
     * rather than made fresh per test.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    /** Signs in, opens settings and taps their edit-profile row, as a user does. */
    static MainActivity openEditProfile() throws Exception {
        // A null role skips the setSelectedRole step and leaves the stored role as it is.
        return openEditProfile(null);
    }

    /** The same, for a user who chose the given role for the event (as the onboarding's role screen stores it). */
    static MainActivity openEditProfile(nu.veldezo.event_core.data.model.ProfileRole role) throws Exception {
        // the manifest's start-up provider (the country data that the rows' nationality reads) runs before the app
        nu.veldezo.sportid.SportIdScreens.startManifestProviders();
        // Sign-in happens before startMain, so the app starts already signed in.
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        if (role != null) {
            // The role is stored after the app starts but before settings opens, so the
            // edit-profile list that tapRow shows next is built with it.
            AppPreferences.setSelectedRole(role);
        }
        SettingsTest.tapRow(SettingsTest.openSettings(main), main.getString(R.string.settings_edit_profile));
        // Lets frames run so the edit-profile rows are laid out before a caller taps one.
        AppHarness.frames();
        return main;
    }

    /** Taps the edit-profile row with the given title. */
    static void tapField(MainActivity main, int title) throws InterruptedException {
        // The row is looked up in the recyclerView of whichever fragment is current, so this only
        // works while the edit-profile list is on screen.
        SettingsTest.tapRow(AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView), main.getString(title));
    }

    @Test
    public void editedFirstNameIsSavedToTheProfile() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_name);
        View screen = AppHarness.currentFragment(main).requireView();

        ((EventInput) screen.findViewById(R.id.firstName)).getEditText().setText("Tina");
        // The save sends the profile, and idle(10) gives the request time to reach the server
        // before the test reads it back.
        screen.findViewById(R.id.saveButton).performClick();
        AppHarness.idle(10);

        // The check is a substring of the returned text, so field order and the other fields don't
        // matter.
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"first_name\":\"Tina\""));
    }

    @Test
    public void nameScreenShowsTheProfilesNames() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_name);
        View screen = AppHarness.currentFragment(main).requireView();

        // the account's first name, which editedFirstNameIsSavedToTheProfile may have changed on this class's server
        String first = ((EventInput) screen.findViewById(R.id.firstName)).getEditText().getText().toString();
        // Passes whenever the screen matches the server, whichever first name it holds, and the
        // shown name becomes the failure message.
        assertTrue(first, ProfileSignIn.get(server.get(), "v1/profile").contains("\"first_name\":\"" + first + "\""));
        // No test in this class edits the last name, so its value is fixed.
        assertEquals("One", ((EventInput) screen.findViewById(R.id.lastName)).getEditText().getText().toString());
    }

    @Test
    public void editedEmailIsSavedToTheProfile() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_email);
        nu.veldezo.event_core.databinding.FragmentSettingsEditProfileEmailBinding screen =
                ((nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment) AppHarness.currentFragment(main)).getBinding();
        // it opens with the stored e-mail
        assertEquals("tester@127.0.0.1", screen.emailInput.getEditText().getText().toString());

        screen.emailInput.getEditText().setText("tina@127.0.0.1");
        // On this screen, the click on the binding's countryRecycler view is what sends the
        // change; no saveButton is used.
        screen.countryRecycler.performClick();
        AppHarness.idle(10);

        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"email\":\"tina@127.0.0.1\""));
    }

    @Test
    public void chosenGenderIsSavedToTheProfile() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_gender);
        nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment screen =
                (nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment) AppHarness.currentFragment(main);
        // it opens with the stored gender
        assertEquals(main.getString(R.string.general_gender_other), screen.getBinding().genderField.getText());

        screen.getBinding().genderButton.performClick();
        AppHarness.idle(2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position comes from the fragment's own genders list, so the test follows that list's
        // order rather than a fixed index.
        int female = screen.genders.indexOf(Gender.FEMALE);
        // Selecting the item and then pressing the positive button mirror a user's two taps in the
        // choice dialog.
        dialog.getListView().performItemClick(null, female, female);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(2);
        // As on the e-mail screen, the countryRecycler click sends the chosen gender to the
        // server.
        screen.getBinding().countryRecycler.performClick();
        AppHarness.idle(10);

        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"gender\":\"female\""));
    }

    @Test
    public void pickedDateOfBirthIsSavedToTheProfile() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_date_of_birth);
        nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment screen =
                (nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment) AppHarness.currentFragment(main);
        // it opens with the stored date
        assertEquals("1990-05-01", screen.getBinding51().dateOfBirthInput.getText().toString());

        screen.getBinding51().dateOfBirthInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March: the date 1985, 2, 4 becomes
        // 1985-03-04, which the request carries as midnight UTC.
        picker.updateDate(1985, 2, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(2);
        screen.getBinding51().countryRecycler.performClick();
        AppHarness.idle(10);

        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"date_of_birth\":\"1985-03-04T00:00:00Z\""));
    }

    @Test
    public void typedStartNumberIsConnected() throws Exception {
        MainActivity main = openEditProfile();
        // the start number row shows for a profile whose event role is participant, which this data set's
        // profile has not
        AppHarness.navigate(main, R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, null);
        nu.veldezo.event_core.databinding.FragmentSettingsEditProfileStartNumberBinding screen =
                ((nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment) AppHarness.currentFragment(main)).getBinding();

        ((android.widget.EditText) screen.infoView.startNumberInput).setText("102");
        AppHarness.idle(2);
        screen.primaryButton.performClick();
        AppHarness.idle(10);

        // The start number goes to event 215's profile rather than v1/profile, and is sent as a
        // string.
        assertTrue(ProfileSignIn.get(server.get(), "v1/events/215/profile").contains("\"start_number\":\"102\""));
    }

    @Test
    public void chosenRoleIsSavedToTheEventProfile() throws Exception {
        // the role rows show once a role is chosen
        MainActivity main = openEditProfile(nu.veldezo.event_core.data.model.ProfileRole.PARTICIPANT);
        tapField(main, R.string.settings_role);
        nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment screen =
                (nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment) AppHarness.currentFragment(main);

        // The section view's team option is picked, and the test expects it to be saved as the
        // volunteer role.
        screen.getBinding().getSectionView().team.performClick();
        screen.getBinding().getButton().performClick();
        AppHarness.idle(10);

        // The two bodies are joined, so the check passes whichever endpoint carries the role.
        String saved = ProfileSignIn.get(server.get(), "v1/profile") + ProfileSignIn.get(server.get(), "v1/events/215/profile");
        assertTrue(saved.contains("\"role\":\"volunteer\""));
    }

    @Test
    public void newPasswordIsSentWithTheCurrentOne() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_password);
        View screen = AppHarness.currentFragment(main).requireView();

        ((EventInput) screen.findViewById(R.id.currentPassword)).getEditText().setText("secret123");
        ((EventInput) screen.findViewById(R.id.newPassword)).getEditText().setText("newSecret456");
        screen.findViewById(R.id.saveButton).performClick();
        AppHarness.idle(10);

        String profile = ProfileSignIn.get(server.get(), "v1/profile");
        // Both the current and the new password must appear in the body read back from v1/profile.
        assertTrue(profile.contains("\"old_password\":\"secret123\"") && profile.contains("\"new_password\":\"newSecret456\""));
    }

    @Test
    public void pickedCountryIsSavedToTheProfile() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_nationality);
        nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment screen =
                (nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment) AppHarness.currentFragment(main);

        // Picks through the popup menu, as a user would, before saving; the code must be an alpha2
        // value in the fragment's countries list.
        pickCountry(main, screen, "SI");
        screen.getBinding().saveButton.performClick();
        AppHarness.idle(10);

        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"country\":\"SI\""));
    }

    @Test
    public void nationalityScreenShowsTheStoredCountryTheRequiredErrorAndThePickedCountry() throws Exception {
        MainActivity main = openEditProfile();
        tapField(main, R.string.settings_nationality);
        nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment screen =
                (nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment) AppHarness.currentFragment(main);
        // Before anything is picked, the field shows the country the profile already holds.
        assertEquals("Slovenia", screen.getBinding().countryField.getText());

        // saved before a country is picked
        screen.getBinding().saveButton.performClick();
        AppHarness.idle(2);
        // The required error shows even though the field already names a country, so a save
        // without a pick made on this screen is refused.
        assertEquals(main.getString(R.string.settings_edit_profile_country_required), screen.getBinding().countryField.getErrorText());

        pickCountry(main, screen, "NL");
        // After the pick, the field switches to the picked country's name.
        assertEquals("Netherlands", screen.getBinding().countryField.getText());
    }

    /** Opens the nationality screen's country menu and picks the country of the given code. */
    static void pickCountry(MainActivity main, nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment screen, String code) throws InterruptedException {
        // the field hands its click listener to its EditText, which takes the touches
        find(android.widget.EditText.class, screen.getBinding().countryField).performClick();
        // idle(2) lets the popup window open before its content is searched.
        AppHarness.idle(2);
        // The menu is the first ListView inside the latest popup window that Robolectric recorded
        // for the application.
        android.widget.ListView menu = (android.widget.ListView) find(android.widget.ListView.class,
                org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        // Scans for the code's position. The menu must list items in the same order as the
        // fragment's countries list, and a code that is absent runs past the end and throws
        // IndexOutOfBoundsException.
        int index = 0;
        while (!code.equals(screen.countries.get(index).alpha2)) {
            index++;
        }
        // The adapter's item id for that position is passed as the clicked id, matching what a
        // real tap reports.
        menu.performItemClick(null, index, menu.getAdapter().getItemId(index));
        AppHarness.idle(2);
    }

    @Test
    public void photoChosenFromTheGalleryAndCroppedBecomesTheAvatar() throws Exception {
        MainActivity main = openEditProfile();
        // the profile's row shows its initials while it has no photo
        SettingsTest.tapRow(AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView), "TO");
        // In the dialog the avatar row opens, button_2_button is the choice that starts the
        // gallery request.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_2_button).performClick();
        AppHarness.idle(2);
        // Robolectric records activities started for result, and the next one must be the
        // gallery's GET_CONTENT request.
        android.content.Intent gallery = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(android.content.Intent.ACTION_GET_CONTENT.equals(gallery.getAction()));
        // An 8 by 8 PNG written to a temp file serves as the picked photo, so the app has real
        // image data to decode.
        java.io.File photo = java.io.File.createTempFile("photo", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.net.Uri picked = android.net.Uri.fromFile(photo);

        // Answering the gallery request with the file's Uri makes the app start the cropping
        // activity, which is read next.
        org.robolectric.Shadows.shadowOf(main).receiveResult(gallery, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        AppHarness.idle(2);
        android.content.Intent crop = org.robolectric.Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        // The crop result hands back the picked file's Uri as the cropped image, under the
        // CROP_IMAGE_EXTRA_RESULT extra.
        org.robolectric.Shadows.shadowOf(main).receiveResult(crop, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new com.canhub.cropper.CropImage.ActivityResult(picked, picked, null, new float[0], new android.graphics.Rect(), 0, new android.graphics.Rect(), 1)));
        // idle(20) leaves room for reading and encoding the image and for sending the profile.
        AppHarness.idle(20);

        // Only the prefix is checked; the avatar goes up as a base64 JPEG data URI, so the PNG
        // from the file is re-encoded on the way.
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"avatar_url\":\"data:image/jpeg;base64,"));
    }

    @Test
    public void countryListShowsTheContinents() throws Exception {
        // This test has no sign-in: the country list is reached from the events overview.
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        AppHarness.navigate(main, R.id.action_events_overview_to_countryListFragment, null);
        AppHarness.frames();

        // The europe continent heading must be among the strings the country list shows.
        assertTrue(AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView()).contains(main.getString(R.string.continent_europe)));
    }

    /** The first view of the given class under view. */
    static View find(Class<? extends View> type, View view) {
        // Checks the view itself first, so a match at the root wins over any child.
        if (type.isInstance(view)) {
            return view;
        }
        // Depth-first over the children in order; the loop condition also ends at once for a view
        // that is not a ViewGroup.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(type, ((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing under view has the type.
        return null;
    }
}
