/*
 * Checks the notifications screen of the Robolectric-run app against one server for the class,
 * whose event data carries twenty extra old notifications. Every test goes through
 * openNotifications: start the main activity, click the explore tab, then its notifications
 * button, idling after each click and running frames so the debounced list appears. Tests then tap
 * a row by its text, click a button by id or scroll the RecyclerView. They check the dialog that
 * opened, the navigation destination, the current fragment or the list's visible texts.
 */
package nu.veldezo.event_core.feature.notifications;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.util.List;
import java.util.Map;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The event's notifications, opened from the explore tab: what a tap opens, the list's sections and pages, its settings button. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationsTest {

    /**
     * Fed by twoPages, so the event has enough notifications to need a second page.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(NotificationsTest::twoPages);

    @Test
    public void articleNotificationOpensItsArticle() throws Exception {
        MainActivity main = openNotifications();
        // The article notification opens a dialog rather than a new destination, so the check
        // below reads the texts of the shown dialog's window.
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Start at nine");

        String sheet = AppHarness.texts(AppHarness.shownDialog(main).getDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("Race day"));
    }

    @Test
    public void participantNotificationOpensTheTrackingMap() throws Exception {
        MainActivity main = openNotifications();
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Ana Novak passed 10 km");

        // The current destination is the failure message, so a wrong screen is named in the
        // report.
        assertTrue(String.valueOf(AppHarness.navController(main).getCurrentDestination()),
                AppHarness.navController(main).getCurrentDestination().getId() == R.id.tracking_map);
    }

    @Test
    public void listShowsRecentAndEarlierAndLoadsTheNextPage() throws Exception {
        MainActivity main = openNotifications();
        RecyclerView list = AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView);
        String texts = AppHarness.visibleTexts(list);
        // The headers are searched with their trailing newline so they match a whole line, not
        // text that merely starts with those words.
        int recent = texts.indexOf("Recent\n");
        int earlier = texts.indexOf("Earlier\n");
        // Any missing text gives -1 and breaks the chain: a missing "Recent" fails recent >= 0,
        // and a missing later text makes the comparison before it false.
        assertTrue(texts, recent >= 0 && recent < texts.indexOf("Start at nine") && texts.indexOf("Start at nine") < earlier
                && earlier < texts.indexOf("Race day"));

        // the last row of the first page asks for the next one
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling and running frames lets the next page load and its rows bind before the second
        // scroll.
        AppHarness.idle(20);
        AppHarness.frames();
        // The item count is read again, so this scroll goes to the new last row that the second
        // page added.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHarness.idle(5);
        texts = AppHarness.visibleTexts(list);
        // "Old news 20" is one of the twenty notifications added by twoPages, so it can only
        // appear once the second page is in the list.
        assertTrue(texts, texts.contains("Old news 20\n"));
    }

    @Test
    public void settingsButtonOpensTheSettings() throws Exception {
        MainActivity main = openNotifications();
        AppHarness.currentFragment(main).requireView().findViewById(R.id.settingsButton).performClick();
        AppHarness.idle(20);

        assertTrue(AppHarness.currentFragment(main) instanceof SettingsFragment);
    }

    @Test
    public void removingAllShowsTheEmptyRow() throws Exception {
        MainActivity main = openNotifications();
        // "Remove" clears the whole list; the frames let it redraw with its empty row.
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Remove");
        AppHarness.frames();

        String texts = AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView());
        // The title, hint and button of the empty row are matched as one newline-joined block, so
        // all three must show in this order.
        assertTrue(texts, texts.contains("No notifications yet\nFollow participants to get updates about them here.\nFind participants"));
    }

    private static MainActivity openNotifications() throws InterruptedException {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.explore).performClick();
        AppHarness.idle(20);
        main.findViewById(R.id.notificationsButton).performClick();
        AppHarness.idle(20);
        // the list is shown 200 ms (debounced) after the stored notifications change
        AppHarness.frames();
        return main;
    }

    /** evinfo.json with 20 older notifications more for the event, so that its notifications take two pages. */
    @SuppressWarnings("unchecked")
    private static String twoPages() throws Exception {
        return EventScreens.changedData("src/test/resources/evinfo.json", data -> {
            // The casts assume the first event of "events" holds a "notifications" JSON array.
            List<Object> notifications = (List<Object>) ((List<Map<String, Object>>) data.get("events")).get(0).get("notifications");
            for (int i = 1; i <= 20; i++) {
                // Ids run from 1001 to 1020 (i = 1 gives 1001 and "Old news 1"); all share one old
                // date and type, so they sort among the earlier notifications.
                notifications.add(Map.of("id", 1000 + i, "type", "official_results", "title", "Old news " + i, "date", "2019-01-01T10:00:00Z"));
            }
        });
    }
}
