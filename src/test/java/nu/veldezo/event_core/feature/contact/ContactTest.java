/*
 * Navigates to the contact sheet through its global action and checks the sheet's gathered text
 * for the organiser's fields from events.json. Each test starts its own main screen, while both
 * share the static server rule.
 */
package nu.veldezo.event_core.feature.contact;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The contact sheet of the event, loaded from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void contactShowsTheOrganisersEmail() throws Exception {
        MainActivity main = AppHarness.startMain();
        // A null bundle is passed, so the contact sheet is opened with no arguments.
        AppHarness.navigate(main, R.id.action_global_contactBottomSheetFragment, null);
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("info@127.0.0.1"));
    }

    @Test
    public void contactShowsTheOrganisersDescriptionAndAddress() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_contactBottomSheetFragment, null);
        String texts = AppHarness.sheetTexts(main);
        // the marathon's contact (events.json): its description, organisation, street and postal code
        assertTrue(texts, texts.contains("Organiser\n"));
        // Each field is matched with its trailing newline, so a field merged into a longer line of
        // text fails the check.
        assertTrue(texts, texts.contains("Marathon Org\n") && texts.contains("Main 1\n") && texts.contains("1000 SI\n"));
    }
}
