package nu.veldezo.event_core.feature.participant_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ParticipantDetailBottomSheetDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** A participant's detail sheet before, during and after the race, with their splits and stats. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticipantDetailTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void detailShowsBeforeDuringAndAfterWithSplits() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the find screen loads (and stores) the event's participants, whose sheets then open
        AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        AppHarness.idle(20);

        assertEquals(ParticipantDetailBeforeFragment.class, open(main, 502, "Luka Zupan").getClass());
        AppHarness.navController(main).popBackStack();
        Fragment during = open(main, 500, "Ana Novak");
        assertEquals(ParticipantDetailDuringFragment.class, during.getClass());
        AppHarness.navController(main).popBackStack();
        Fragment after = open(main, 503, "Eva Horvat");
        assertEquals(ParticipantDetailAfterFragment.class, after.getClass());
        // Eva's result (her positions) is shown and her splits (one sport's section) are listed
        String shown = AppHarness.texts(after.requireView());
        assertTrue(shown, shown.contains("Overall: #1"));
        RecyclerView splits = after.requireView().findViewById(R.id.resultsRecyclerView);
        assertEquals(1, splits.getAdapter().getItemCount());
    }

    /** Opens participant id's sheet as the app does, checks its name is shown and returns its race-state screen. */
    public static Fragment open(MainActivity main, long id, String name) throws InterruptedException {
        AppHarness.navController(main).navigate(new ParticipantDetailBottomSheetDirections(id));
        AppHarness.idle(30);
        AppHarness.frames();
        ParticipantDetailBottomSheetFragment sheet = sheet(main);
        String shown = AppHarness.texts(sheet.requireDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(name));
        return sheet.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** The participant sheet that the navigation host shows (a dialog destination). */
    public static ParticipantDetailBottomSheetFragment sheet(MainActivity main) {
        androidx.fragment.app.Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ParticipantDetailBottomSheetFragment) {
                return (ParticipantDetailBottomSheetFragment) f;
            }
        }
        throw new AssertionError("no participant sheet shown");
    }
}
