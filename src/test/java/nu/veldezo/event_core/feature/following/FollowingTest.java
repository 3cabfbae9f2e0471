/*
 * Opens the followed participants screen from the timeline against a test server serving
 * participants.json. One test checks that only the followed participant is listed. The other waits
 * until that name appears, taps it through its Compose click action, and expects the participant
 * detail sheet as the current destination.
 */
package nu.veldezo.event_core.feature.following;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The participants the user follows, listed from the timeline. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowingTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void followedParticipantsAreListed() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_favoritesFragment, null);
        AppHarness.idle(20);
        AppHarness.frames();
        FollowingFragment following = (FollowingFragment) AppHarness.currentFragment(main);
        String shown = AppHarness.texts(following.requireView());
        // One condition checks both sides: the followed participant's name is shown, and a
        // participant from the same data who is not followed is absent.
        assertTrue(shown, shown.contains("Ana Novak") && !shown.contains("Marko Kranjc"));
    }

    @Test
    public void followedParticipantsRowOpensTheirSheet() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_favoritesFragment, null);
        // until polls the texts instead of idling for a fixed time, so the tap below only runs
        // once the row exists.
        AppHarness.until(() -> AppHarness.texts(AppHarness.currentFragment(main).requireView()).contains("Ana Novak"));
        // Ana is followed: her row opens her sheet at once, without the pin code screen
        EventScreens.tapCompose(AppHarness.currentFragment(main).requireView(), "Ana Novak");
        // The sheet is the current destination right after the tap, with no other screen in
        // between.
        assertEquals(R.id.participantDetailBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }
}
