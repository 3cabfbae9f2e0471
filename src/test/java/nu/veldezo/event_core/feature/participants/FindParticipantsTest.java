/*
 * Opens the find-participants screen from the timeline by its navigation action, against a server
 * loaded from the sample data, and checks that the list shows the event's participants. It then
 * clicks the search button and types a lower-case surname into the search screen that becomes
 * current. It checks that only the matching participant remains.
 */
package nu.veldezo.event_core.feature.participants;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Finding participants from the timeline: the races and their participants, then a search by name. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindParticipantsTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void findListsRacesAndParticipantsThenSearchFindsByName() throws Exception {
        MainActivity main = AppHarness.startMain();
        // navigate returns the fragment it shows; the cast fails if the action leads elsewhere.
        FindParticipantsFragment find = (FindParticipantsFragment)
                AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        AppHarness.frames();
        String shown = AppHarness.texts(find.requireView());
        assertTrue(shown, shown.contains("Ana Novak") && shown.contains("Marko Kranjc"));

        find.requireView().findViewById(R.id.btnFindSearch).performClick();
        AppHarness.idle(20);
        // The search screen replaces the find screen as the current fragment once the click's
        // navigation has run.
        SearchParticipantsFragment search = (SearchParticipantsFragment) AppHarness.currentFragment(main);
        ((EditText) search.requireView().findViewById(R.id.searchBar)).setText("kranjc");
        AppHarness.idle(30);
        AppHarness.frames();
        shown = AppHarness.texts(search.requireView());
        // The lower-case query still finds the capitalised name, and the other participant's
        // absence shows the list was filtered, not just added to.
        assertTrue(shown, shown.contains("Marko Kranjc") && !shown.contains("Ana Novak"));
    }
}
