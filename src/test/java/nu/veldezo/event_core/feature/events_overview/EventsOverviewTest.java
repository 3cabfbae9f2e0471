/*
 * Runs the events overview against a test server serving events.json. One test reads the per-sport
 * event counts. Another signs a user in, taps the newsletter sign-up and then asks the server for
 * the profile. A third scrolls to the last row and checks that the all-countries button is laid
 * out with its label.
 */
package nu.veldezo.event_core.feature.events_overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The events overview, fetched from the stand-in, which counts its events per sport. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsOverviewTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void overviewShowsTheEventCountsPerSport() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        String texts = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        // both events run, one also walks (all_sports of the data set)
        assertTrue(texts, texts.contains("2 events\nRunning events"));
        // "1 event" against "2 events" also checks the singular form of the count text.
        assertTrue(texts, texts.contains("1 event\nWalking events"));
    }

    /** The newsletter row's sign-up subscribes the signed-in user at the server. */
    @Test
    public void newsletterRowSignsTheUserUp() throws Exception {
        // The user is signed in before the app starts, so the sign-up tap acts for that user.
        ProfileSignIn.signIn(server.get());
        MainActivity main = EventScreens.startAtOverview();
        EventScreens.tapCompose(AppHarness.currentFragment(main).requireView(), main.getString(R.string.newsletter_sign_up));

        // The server's stored profile is checked rather than the screen, so the test proves the
        // request reached the server.
        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"newsletter\":true"));
    }

    /** The overview's last row, its countries, ends in a button to all countries, with its word. */
    @Test
    public void allCountriesButtonShowsItsWord() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        androidx.recyclerview.widget.RecyclerView overview = AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position attaches the countries row; findViewById on the
        // RecyclerView only searches attached rows.
        overview.scrollToPosition(overview.getAdapter().getItemCount() - 1);
        AppHarness.idle(5);
        android.widget.Button button = overview.findViewById(R.id.allCountriesButton);
        // The width and height checks catch a button that is in the tree but not laid out, which
        // isShown alone would let pass.
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        assertEquals(main.getString(R.string.events_overview_all_countries), button.getText().toString());
    }
}
