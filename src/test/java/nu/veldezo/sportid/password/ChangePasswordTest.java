package nu.veldezo.sportid.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.IOException;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.SportIdScreens;
import nu.veldezo.sportid.password.change.ChangePasswordActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubs.server.StandInServer;

/**
 * Changing the password of the signed-in SportID account. No screen of the app opens
 * ChangePasswordActivity, so after signing in from the profile it is started directly.
 */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppHarness.startServer("stubs/stubs/server/sample-data.json");
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.close();
    }

    @Test
    public void changesThePasswordOfTheSignedInAccount() throws Exception {
        SportIdScreens.signIn("tester@127.0.0.1", "secret123");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().visible().get();
        AppHarness.idle(5);
        ((VeldezoInput) change.findViewById(R.id.currentPassword)).getEditText().setText("secret123");
        ((VeldezoInput) change.findViewById(R.id.newPassword)).getEditText().setText("fresh-secret");
        change.findViewById(R.id.saveButton).performClick();
        for (int i = 0; i < 50 && !change.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        assertTrue(change.isFinishing());
        assertEquals("fresh-secret", server.sportIdUsers().get(0).get("password"));
    }
}
