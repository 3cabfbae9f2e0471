/*
 * Checks that the timeline's list loads another page when scrolled to its end. It scrolls to the
 * last row repeatedly until the last update appears. The tall screen qualifier gives the list room
 * to lay out many rows at once, so more rows count as visible.
 */
package nu.veldezo.event_core.feature.timeline;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The timeline's next page of updates (data: src/test/resources/timeline-pages.json, 21 updates). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class TimelinePagingTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline-pages.json");

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfUpdates() throws Exception {
        // 21 updates: the stand-in's first page holds 20 and links to the second
        MainActivity main = AppHarness.startMain();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.pagingRecyclerView);
        // Runs at most 10 rounds. Each round scrolls to the current last row, which should start
        // the next page's load, then idles so the page can arrive. The loop stops as soon as
        // Update 21, the only update past the first 20, is shown.
        for (int i = 0; i < 10 && !AppHarness.visibleTexts(list).contains("Update 21"); i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppHarness.idle(10);
        }
        String updates = AppHarness.visibleTexts(list);
        // The visible text doubles as the failure message.
        assertTrue(updates, updates.contains("Update 21"));
    }
}
