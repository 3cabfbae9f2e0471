/*
 * Checks the timeline the app opens on, using the class's server built from timeline.json: the
 * updates it lists, the settings button and back navigation, the See all link, the updates switch,
 * and a followed participant's tile. The switch lives in Compose content inside the list, so
 * clickSwitch finds the Compose root through root, walks its semantics nodes and runs the first
 * toggleable node's click action directly.
 */
package nu.veldezo.event_core.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The event's timeline of updates, as the app's start shows it (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class TimelineTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline.json");

    @Test
    public void startShowsTheEventsTimelineUpdates() throws Exception {
        MainActivity main = AppHarness.startMain();

        String updates = AppHarness.visibleTexts(main.findViewById(R.id.pagingRecyclerView));
        // The newline means the title and its subtitle must appear as consecutive shown texts.
        assertTrue(updates, updates.contains("Race day\nAll you need to know"));
        assertTrue(updates, updates.contains("Centre closed 8-14"));
        assertTrue(updates, updates.contains("Road closures"));
    }

    /** The header's settings button opens the settings screen; back returns to the timeline. */
    @Test
    public void settingsButtonOpensTheSettings() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.eventSettings).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.settingsFragment, AppHarness.navController(main).getCurrentDestination().getId());

        // Back goes through the activity's OnBackPressedDispatcher, as a system back would.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppHarness.idle(10);
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
    }

    /** The info section's "See all" opens the list of the event's shortcuts. */
    @Test
    public void seeAllListsTheShortcuts() throws Exception {
        MainActivity main = AppHarness.startMain();
        // findViewById returns the first view with id action in the activity, which must be the
        // info section's link.
        TextView seeAll = main.findViewById(R.id.action);
        assertEquals("See all", seeAll.getText().toString());
        seeAll.performClick();
        AppHarness.idle(20);

        assertEquals(R.id.shortcutListFragment, AppHarness.navController(main).getCurrentDestination().getId());
        assertTrue(AppHarness.visibleTexts(AppHarness.currentFragment(main).requireView()).contains("Results"));
    }

    /** The updates switch hides the participants' and selfie updates (one selfie here), and a second tap shows them again. */
    @Test
    public void updatesSwitchHidesAndShowsParticipantUpdates() throws Exception {
        MainActivity main = AppHarness.startMain();
        RecyclerView list = main.findViewById(R.id.pagingRecyclerView);
        // The row count before any tap is the reference for both checks.
        int rows = list.getAdapter().getItemCount();

        clickSwitch(list);
        // Exactly one row disappears, and a non-participant update such as Road closures stays.
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        assertTrue(AppHarness.visibleTexts(list).contains("Road closures"));

        clickSwitch(list);
        // The second tap restores the original count.
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** A participant one follows, stored once live tracking has loaded the participants, gets its own tile. */
    @Test
    public void followedParticipantGetsATile() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        // Opening tracking first makes the participants load, and returning to the timeline then
        // shows the followed one's tile.
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(20);
        main.findViewById(R.id.timeline).performClick();
        AppHarness.idle(20);

        RecyclerView tiles = main.findViewById(R.id.participantsList);
        assertTrue(AppHarness.visibleTexts(tiles).contains("Ana Novak"));
        // A width above zero shows the first tile was laid out, not only bound.
        assertTrue(tiles.getChildAt(0).getWidth() > 0);
    }

    /** Taps the switch of the updates section's header. */
    private static void clickSwitch(View list) throws InterruptedException {
        // Walks every semantics node of the first Compose root found under the list.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root(list).getSemanticsOwner(), true, true)) {
            // The first node with a toggleable state is taken as the switch. Its OnClick action's
            // lambda is invoked directly, then idle lets the list update.
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) {
                ((kotlin.jvm.functions.Function0<?>) ((AccessibilityAction<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                AppHarness.idle(10);
                return;
            }
        }
        // Fails the test when no toggleable node exists.
        throw new AssertionError("no switch shown");
    }

    /**
     * Returns the first view under view that is a Compose RootForTest, searching depth-first in
     * child order, or null when there is none.
     */
    private static RootForTest root(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = root(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
