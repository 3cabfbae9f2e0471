/*
 * Checks that following a participant who needs a pin code goes through the keypad and ends on
 * that participant's detail sheet. The test opens the participant search from the timeline and
 * takes participant 501 from the search view model's loaded list. It navigates to that
 * participant's tracker direction, which lands on the pin code screen. It then enters one digit
 * and deletes it, and types four more digits by clicking the keypad's views, which it finds by
 * tag. After idling, the nav controller's current destination and its participantId argument are
 * checked.
 */
package nu.veldezo.event_core.feature.pincode;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** Following a participant whose event asks for a pin code: the keypad sends it, then their sheet opens. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowPinCodeTest {

    /**
     * A class rule, so one server built from participants.json serves every test in the class
     * rather than one per test.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/participants.json");

    @Test
    public void pinCodeFollowsTheParticipantAndOpensTheirSheet() throws Exception {
        MainActivity main = AppHarness.startMain();
        FindParticipantsFragment find = (FindParticipantsFragment)
                AppHarness.navigate(main, R.id.action_timeline_to_findParticipantsFragment, null);
        // The search fills its list asynchronously; idling first lets the view model's
        // participants value be set before the loop reads it.
        AppHarness.idle(20);
        Participant marko = null;
        // The items are typed as Object, so each is cast. If no item has id 501, the variable
        // stays null and the navigate call below fails with a NullPointerException instead of an
        // assertion message.
        for (Object item : find.getViewModel().participants.getValue()) {
            if (((Participant) item).id == 501) {
                marko = (Participant) item;
            }
        }
        // Marko is neither followed nor public: the app sends him through the pin code screen
        AppHarness.navController(main).navigate(marko.createTracker());
        AppHarness.idle(20);
        // Valid only after the idle above: the cast fails if the navigation has not yet replaced
        // the search screen with the pin code screen.
        FollowPinCodeFragment pin = (FollowPinCodeFragment) AppHarness.currentFragment(main);
        // The digit keys are looked up inside this grid by tags of the form "digit" plus the
        // character, so "1" becomes "digit1".
        View grid = pin.requireView().findViewById(R.id.grid);
        // a wrong digit is taken back with the keypad's delete key
        grid.findViewWithTag("digit9").performClick();
        pin.requireView().findViewById(R.id.btnBackspace).performClick();
        // Each digit is followed by a short idle so the screen handles one key press before the
        // next arrives.
        for (char digit : "1234".toCharArray()) {
            grid.findViewWithTag("digit" + digit).performClick();
            AppHarness.idle(2);
        }
        // A longer idle after the last digit gives the code's submission time to finish and then
        // navigate to the sheet.
        AppHarness.idle(30);
        // the stand-in accepted the code; the app then opens Marko's sheet
        assertEquals(R.id.participantDetailBottomSheetFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // The sheet's back stack entry must carry the same id as the participant chosen above,
        // read as a long argument named participantId.
        assertEquals(501L, AppHarness.navController(main).getCurrentBackStackEntry().getArguments().getLong("participantId"));
    }
}
