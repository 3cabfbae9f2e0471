/*
 * Opens the sponsor list sheet from the timeline, with the class's server built from events.json,
 * and checks that the sheet's text shows the Main sponsors heading.
 */
package nu.veldezo.event_core.feature.sponsor;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The sponsors of the event, loaded from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SponsorListTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void partnersOfTheTimelineListTheSponsors() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_sponsorListBottomSheetFragment, null);
        // sheetTexts collects the text of the sheet shown over the main activity, and that text
        // also serves as the assertion message.
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("Main sponsors"));
    }
}
