/*
 * Checks the race finish dialog that the live tracking tab opens once the profile's own
 * participant has finished. The class rule serves tracking.json with that participant's state
 * changed from during to finished. Each test starts MainActivity, taps the tracking tab and reads
 * the dialog on top of the nav host's child fragments. The tests cover the synced result and the
 * dialog showing only once, the card's tap into the selfie camera, and the OK button, which has to
 * be tapped before the result's sync arrives.
 */
package nu.veldezo.event_core.feature.race_finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.util.List;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** The race finish dialog, opened when the profile's own participant of the stand-in's data has finished. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaceFinishTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server(() -> {
        // the profile's own participant (Ana Novak, 500) has finished her race
        String data = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/test/resources/tracking.json")), java.nio.charset.StandardCharsets.UTF_8);
        // Multiline mode lets ^ and $ match at each line, so this finds the first line that starts
        // with two spaces and a "participant" object and runs to that line's end. The participant
        // object must sit on that one line of tracking.json for the edit to reach its state.
        java.util.regex.Matcher linked = java.util.regex.Pattern.compile("(?m)^  \"participant\": \\{.*$").matcher(data);
        // The result of find is not checked: with no match, start() below throws
        // IllegalStateException and the server's data cannot be built.
        linked.find();
        // The file is rebuilt from the text before the line, the line with only its state
        // replaced, and the text after it, so everything else is served unchanged.
        return (data.substring(0, linked.start())
                + linked.group().replace("\"state\": \"during\"", "\"state\": \"finished\"") + data.substring(linked.end()));
    });

    @Test
    public void finishDialogShowsTheParticipantsSyncedResult() throws Exception {
        MainActivity main = AppHarness.startMain();
        // the live tracking tab stores the event's participants and syncs the profile, whose participant's
        // finished race opens the race finish dialog (MainActivity's ScreenUpdater kind 5)
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(60);

        assertEquals(R.id.ixlaViaDialogFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The dialog lives among the nav host's child fragments, and the last of them is the one
        // shown last, on top.
        List<Fragment> shown = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host).getChildFragmentManager().getFragments();
        IxlaViaDialogFragment dialog = (IxlaViaDialogFragment) shown.get(shown.size() - 1);
        assertTrue(dialog.requireDialog().isShowing());
        // the participant was synced from the stand-in: its time shows, and neither confirm nor retry is offered
        assertTrue(dialog.getBinding().ixlaViaTime.isShown());
        assertFalse(dialog.getBinding().confirmButton.isShown());
        assertFalse(dialog.getBinding().retryButton.isShown());

        // the dialog opens once per participant (race_finish_shown): the app started again does not reopen it
        MainActivity again = AppHarness.startMain();
        again.findViewById(R.id.tracking).performClick();
        AppHarness.idle(60);
        assertEquals(R.id.tracking_map, AppHarness.navController(again).getCurrentDestination().getId());
    }

    @Test
    public void tappingTheResultCardOpensTheSelfieCamera() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.tracking).performClick();
        AppHarness.idle(60);
        IxlaViaDialogFragment dialog = (IxlaViaDialogFragment) AppHarness.shownDialog(main);
        // the card tells of the finished race
        assertTrue(dialog.getBinding().container.isShown());
        assertTrue(dialog.getBinding().description.getText().toString().startsWith("You finished"));

        dialog.getBinding().container.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.selfieFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void okOpensTheParticipantsSheet() throws Exception {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.tracking).performClick();
        // OK is offered until the result has synced: it is tapped as soon as the dialog shows, one main-thread
        // task at a time, before the sync's reply reaches the dialog
        IxlaViaDialogFragment dialog = null;
        // Runs at most 20000 rounds. When the main looper is idle it sleeps a millisecond so
        // background work can post; otherwise exactly one queued task runs. After each round the
        // top child fragment is checked, and the loop ends once a dialog with a view shows its
        // confirm button.
        for (int i = 0; i < 20000 && (dialog == null || dialog.getView() == null || !dialog.getBinding().confirmButton.isShown()); i++) {
            if (Shadows.shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(1);
            } else {
                Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
            List<Fragment> shown = host == null ? List.of() : host.getChildFragmentManager().getFragments();
            if (!shown.isEmpty() && shown.get(shown.size() - 1) instanceof IxlaViaDialogFragment) {
                dialog = (IxlaViaDialogFragment) shown.get(shown.size() - 1);
            }
        }
        // If no dialog ever appeared, dialog is still null here and the test fails on this line.
        assertTrue(dialog.getBinding().confirmButton.isShown());
        dialog.getBinding().confirmButton.performClick();
        AppHarness.idle(30);

        // the dialog is closed and the sheet of the finished participant (the profile's, Ana Novak) opens
        assertEquals(R.id.participantDetailBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The sheet's argument must be the id of the participant whose state the class rule
        // changed.
        assertEquals(500L, AppHarness.navController(main).getCurrentBackStackEntry().getArguments().getLong("participantId"));
        assertTrue(AppHarness.sheetTexts(main).contains("Ana Novak"));
    }
}
