/*
 * Event search is checked against a test server loaded from events.json. Each test opens the
 * search screen, types into its search field and lets the app run. It then reads the screen's
 * visible texts and the results adapter's row count. The first two tests reach the search by
 * navigating through the events overview. The third taps the overview's search field, stars a
 * result and checks the favorites at the server and on the saved events screen.
 */
package nu.veldezo.event_core.feature.events_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Searching events by their text, from the events overview's search, at the stand-in. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchEventsTest {

    /**
     * One server instance is started for the whole class, not one per test.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void searchShowsTheMatchingEvents() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        // The search is reached from the events overview, which is why the overview is navigated
        // to on the line before.
        SearchEventsFragment search = (SearchEventsFragment) AppHarness.navigate(main, R.id.action_mireRiaFragment_to_searchEventsFragment, null);
        search.getBinding().searchField.setText("bled");
        // Idling lets the typed text's search reach the server and its results bind to the adapter
        // before the texts are read.
        AppHarness.idle(30);
        String texts = AppHarness.visibleTexts(search.requireView());
        assertTrue(texts, texts.contains("Bled Night Run\n"));
        assertFalse(texts, texts.contains("Ljubljana Marathon"));
        // Of the server's events only Bled Night Run matches "bled", so exactly one row is
        // expected.
        assertEquals(1, search.adapter.getItemCount());
    }

    /** A new search text, once typing has paused, shows only its own results, each once. */
    @Test
    public void newSearchTextShowsOnlyItsResults() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        SearchEventsFragment search = (SearchEventsFragment) AppHarness.navigate(main, R.id.action_mireRiaFragment_to_searchEventsFragment, null);
        search.getBinding().searchField.setText("ljubljana");
        // Two frame passes let the first text's results start arriving, so the observer below is
        // attached only once that search is under way.
        AppHarness.frames();
        AppHarness.frames();
        // the most rows the results show at any time from the new text on
        int[] mostRows = {0};
        search.adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mostRows[0] = Math.max(mostRows[0], search.adapter.getItemCount());
            }
        });
        search.getBinding().searchField.setText("bled");
        AppHarness.frames();
        AppHarness.frames();
        String texts = AppHarness.visibleTexts(search.requireView());
        assertTrue(texts, texts.contains("Bled Night Run\n"));
        assertFalse(texts, texts.contains("Ljubljana Marathon"));
        assertEquals(1, mostRows[0]);
    }

    /** The star of a found event saves it at the server, shows the server's answer and lists it under saved events. */
    @Test
    public void eventSavedFromTheResultsIsListedUnderSavedEvents() throws Exception {
        // Unlike the tests above, the search is opened the way a user opens it, by tapping the
        // overview's search field.
        MainActivity main = EventScreens.startAtOverview();
        AppHarness.currentFragment(main).requireView().findViewById(R.id.searchField).performClick();
        AppHarness.idle(20);
        SearchEventsFragment search = (SearchEventsFragment) AppHarness.currentFragment(main);
        search.getBinding().searchField.setText("bled");
        AppHarness.idle(30);
        // With "bled" the first child row is the only result, Bled Night Run.
        search.getBinding().recycler.getChildAt(0).findViewById(R.id.favorite).performClick();
        AppHarness.idle(10);

        // The favorites are read straight from the server, so this passes only if the tap was sent
        // there.
        assertTrue(ProfileSignIn.get(server.get(), "v1/events/favorites").contains("Bled Night Run"));
        android.widget.ImageView star = search.getBinding().recycler.getChildAt(0).findViewById(R.id.favorite);
        // The star's drawable must have been created from ic_star once the server has answered.
        assertEquals(R.drawable.ic_star, org.robolectric.Shadows.shadowOf(star.getDrawable()).getCreatedFromResId());
        android.view.View saved = AppHarness.navigate(main, R.id.saved_events, null).requireView();
        String texts = AppHarness.visibleTexts(saved);
        assertTrue(texts, texts.contains("Bled Night Run\n"));
    }
}
