package nu.veldezo.event_core.feature.race_list;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The race list sheet of the event, with the races synced from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceListTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void raceListShowsTheEventsRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.race_list, null);
        String texts = AppHarness.sheetTexts(main);
        // the few races of the event form one expanded block
        assertTrue(texts, texts.contains("Marathon · 26.22 mi\n"));
    }
}
