package nu.veldezo.event_core.feature.newsletter;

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
 * The newsletter sheet, opened from the newsletter row of the events overview by a signed-in user
 * who has not signed up.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsletterTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(NewsletterTest::participant);

    @Test
    public void sheetShowsItsDescriptionAndItsButtonSubscribesTheProfile() throws Exception {
        NewsletterBottomSheetFragment sheet = openSheet();
        // outside an event the description is the general one
        String texts = AppHarness.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains(sheet.getString(R.string.newsletter_description_tracx)));

        sheet.getBinding().signUpButton.performClick();
        AppHarness.idle(20);

        // the stand-in holds the subscription (outside an event the event settings that the sign-up
        // saves next have no event to go to, so the sheet stays open)
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"newsletter\":true"));
    }

    /** Signs in, starts the app at the events overview and taps its newsletter row's sign-up. */
    private static NewsletterBottomSheetFragment openSheet() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = EventScreens.startAtOverview();
        EventScreens.tapCompose(AppHarness.currentFragment(main).requireView(), main.getString(R.string.newsletter_sign_up));
        return (NewsletterBottomSheetFragment) AppHarness.shownDialog(main);
    }

    /** events.json with the user's event settings: a participant. */
    @SuppressWarnings("unchecked")
    private static String participant() throws Exception {
        return EventScreens.changedData("src/test/resources/events.json",
                data -> ((java.util.Map<String, Object>) data.get("profile")).put("event_settings", java.util.Map.of("role", "participant")));
    }
}
