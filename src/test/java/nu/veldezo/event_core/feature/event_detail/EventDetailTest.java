package nu.veldezo.event_core.feature.event_detail;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The detail sheet of an event with its races, loaded from the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventDetailTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void eventDetailListsTheEventsRaces() throws Exception {
        MainActivity main = AppHarness.startMain();
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("id", 215L);
        AppHarness.navigate(main, R.id.action_global_eventDetailBottomSheetFragment, args);
        String texts = AppHarness.sheetTexts(main);
        assertTrue(texts, texts.contains("Marathon\n"));
    }
}
