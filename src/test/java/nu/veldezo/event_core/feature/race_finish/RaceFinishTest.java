package nu.veldezo.event_core.feature.race_finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.IxlaViaDialogDirections;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.util.List;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/** The race finish dialog, opened with the app's own directions for a stored participant of the stand-in's data. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceFinishTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("src/test/resources/tracking.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void finishDialogShowsTheParticipantsSyncedResult() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the live tracking tab stores the event's participants, as the app keeps the one whose race finishes
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(30);
        AppHarness.navController(main).navigate(new IxlaViaDialogDirections(500));
        AppHarness.idle(40);

        assertEquals(R.id.ixlaViaDialogFragment, AppHarness.navController(main).getCurrentDestination().getId());
        List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host).getChildFragmentManager().getFragments();
        IxlaViaDialogFragment dialog = (IxlaViaDialogFragment) shown.get(shown.size() - 1);
        assertTrue(dialog.requireDialog().isShowing());
        // the participant was synced from the stand-in: its time shows, and neither confirm nor retry is offered
        assertTrue(dialog.getBinding().ixlaViaTime.isShown());
        assertFalse(dialog.getBinding().confirmButton.isShown());
        assertFalse(dialog.getBinding().retryButton.isShown());
    }
}
