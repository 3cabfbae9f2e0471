/*
 * Opens the selfie actions sheet on the main screen by tapping the timeline's image rows, then
 * checks what the sheet offers and what its remove action does. The server is fed from the
 * timeline fixture. Both tests start a fresh MainActivity and reach the sheet through openSheet.
 * openSheet clicks every bound ImageHolder row, idles the app and returns the dialog the harness
 * reports as shown. One server serves the whole class, and the removal test reads its selfie list
 * from that same server.
 */
package nu.veldezo.event_core.feature.selfie_action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The selfie actions sheet, opened from a selfie update of the timeline (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class SelfieActionTest {

    /**
     * Started once for the class and shared by both tests, so the removal test can read the
     * selfies through server.get().
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline.json");

    /** Taps the timeline's selfie update and gives the selfie actions sheet it opens. */
    static DialogFragment openSheet(MainActivity main) throws InterruptedException {
        RecyclerView timeline = main.findViewById(R.id.pagingRecyclerView);
        // Only rows the RecyclerView has bound are its children, so the selfie update must fall
        // inside the tall test screen to be clicked; every ImageHolder row found is clicked, not
        // only the first.
        for (int i = 0; i < timeline.getChildCount(); i++) {
            if (timeline.getChildViewHolder(timeline.getChildAt(i)) instanceof app.ui.list.ImageHolder) {
                timeline.getChildAt(i).performClick();
            }
        }
        // Lets the work started by the click finish before the shown dialog is looked up.
        AppHarness.idle(20);
        return AppHarness.shownDialog(main);
    }

    @Test
    public void timelineSelfieUpdateOpensTheSelfieActions() throws Exception {
        MainActivity main = AppHarness.startMain();
        DialogFragment sheet = openSheet(main);

        // The navigation must have reached the sheet's own destination, not just shown some
        // dialog.
        assertEquals(R.id.selfieActionBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        String actions = AppHarness.visibleTexts(sheet.getDialog().getWindow().getDecorView());
        // The sheet learns which selfie it acts on from its "selfieId" argument, which must match
        // the fixture's selfie.
        assertEquals(80L, sheet.requireArguments().getLong("selfieId"));
        // The texts serve as the failure message, so a failing run shows what the sheet did list.
        assertTrue(actions, actions.contains("Share") && actions.contains("Remove") && actions.contains("New selfie"));
    }

    @Test
    public void removeActionDeletesTheSelfieOnceConfirmed() throws Exception {
        MainActivity main = AppHarness.startMain();
        DialogFragment sheet = openSheet(main);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHarness.visibleTexts(rows.getChildAt(i)).contains("Remove")) {
                rows.getChildAt(i).performClick();
            }
        }
        AppHarness.idle(5);
        // Tapping Remove alone deletes nothing: event 215 still has its one selfie until the
        // removal is confirmed.
        assertEquals(1, server.get().selfies(215).size());

        // the removal asks first; its "yes" deletes the selfie from the event and closes the sheet
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive_text_view).performClick();
        AppHarness.idle(20);
        assertTrue(server.get().selfies(215).isEmpty());
        // Either outcome passes, because a dismissed dialog fragment may drop its dialog or only
        // hide it.
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }
}
