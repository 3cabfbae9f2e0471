package nu.veldezo.sportid.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.PopupMenu;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import java.util.Map;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.SportIdScreens;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import stubs.server.StandInServer;

/** Registration with SportID, opened from the profile as the app does. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("stubs/stubs/server/sample-data.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    private static void type(Activity activity, int id, String text) {
        ((VeldezoInput) activity.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void registersWithTheOwnDesign() throws Exception {
        Intent intent = SportIdScreens.fromProfile(4, RegisterActivity.class);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        type(register, R.id.secondInput, "Nova");
        type(register, R.id.thirdInput, "Runner");
        type(register, R.id.fourthInput, "nova@127.0.0.1");
        type(register, R.id.sixthInput, "secret456");
        ((VeldezoInput) register.findViewById(R.id.dateOfBirthInput)).getEditText().performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        date.updateDate(1992, 2, 14);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.idle(2);
        ((VeldezoInput) register.findViewById(R.id.thirdText)).getEditText().performClick();
        PopupMenu genders = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(genders).getOnMenuItemClickListener().onMenuItemClick(genders.getMenu().getItem(1));
        register.findViewById(R.id.privacyCheckBox).performClick();
        register.findViewById(R.id.submitButton).performClick();
        for (int i = 0; i < 50 && !register.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(register).getResultCode());
        Map<String, Object> user = server.sportIdUsers().get(server.sportIdUsers().size() - 1);
        assertEquals("nova@127.0.0.1", user.get("email"));
        assertEquals("1992-03-14", user.get("date_of_birth"));
        assertEquals("female", user.get("gender"));
    }
}
