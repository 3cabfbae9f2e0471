/*
 * Signs in through the profile's login screen, then builds the change-password activity from a
 * plain intent on the application and submits the current and the new password. The result is
 * checked on the server: the first stored account's password must now be the new one.
 */
package nu.veldezo.sportid.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.SportIdScreens;
import nu.veldezo.sportid.password.change.ChangePasswordActivity;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Changing the password of the signed-in SportID account. No screen of the app opens
 * ChangePasswordActivity, so after signing in from the profile it is started directly.
 */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void changesThePasswordOfTheSignedInAccount() throws Exception {
        SportIdScreens.signIn("tester@127.0.0.1", "secret123");
        // The intent has no extras, so the screen must find the account from the earlier sign-in
        // alone.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)).setup().visible().get();
        AppHarness.idle(5);
        ((VeldezoInput) change.findViewById(R.id.currentPassword)).getEditText().setText("secret123");
        ((VeldezoInput) change.findViewById(R.id.newPassword)).getEditText().setText("fresh-secret");
        change.findViewById(R.id.saveButton).performClick();
        // Polls up to 50 idle rounds for the screen to close after saving.
        for (int i = 0; i < 50 && !change.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        assertTrue(change.isFinishing());
        // Index 0 takes the signed-in account to be the first account in the server's data.
        assertEquals("fresh-secret", server.get().sportIdUsers().get(0).get("password"));
    }
}
