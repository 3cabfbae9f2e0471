package nu.veldezo.event_core.feature.plus.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.ParticipantDetailBottomSheetDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailTest;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Comparing participants and replaying the race, behind Plus. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void compareWithoutPlusOpensTheSubscribeScreen() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = ParticipantDetailTest.open(main, 503, "Eva Horvat");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.tracxPlus, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void withPlusCompareOpensAndReplaysTheRace() throws Exception {
        // the test's own call makes Nina a Plus participant
        okhttp3.Request paid = new okhttp3.Request.Builder().url(server.get().baseUrl() + "v1/events/215/participants/504")
                .patch(okhttp3.RequestBody.create("{\"tracx_plus\": true}", okhttp3.MediaType.get("application/json"))).build();
        new okhttp3.OkHttpClient().newCall(paid).execute().close();
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);
        Fragment after = ParticipantDetailTest.open(main, 504, "Nina Kos");
        after.requireView().findViewById(R.id.compareButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.compare, AppHarness.navController(main).getCurrentDestination().getId());
        CompareFragment compare = (CompareFragment) AppHarness.currentFragment(main);
        compare.requireView().findViewById(R.id.btnNavigate).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayOverview, AppHarness.navController(main).getCurrentDestination().getId());
        AppHarness.currentFragment(main).requireView().findViewById(R.id.submitButton).performClick();
        AppHarness.idle(30);
        assertEquals(R.id.raceReplayFullScreen, AppHarness.navController(main).getCurrentDestination().getId());
    }
}
