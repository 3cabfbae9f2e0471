/*
 * Tests the login screen, opened through the profile's log-in action code 5, first in its default
 * fragment and then with the Material fragment swapped into the same container. A successful login
 * is read from the activity finishing with RESULT_OK. A failed login is read from the activity
 * staying open while the error reporter's latest error carries status 401.
 */
package nu.veldezo.sportid.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.mylaps.eventapp.ljubljanamarathon.R;
import errors.ErrorReporter;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.shared.data.model.NetworkError;
import nu.veldezo.sportid.SportIdScreens;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Sign-in with SportID, opened from the profile as the app does, in both designs. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    /**
     * Package-visible so other tests here can open the login the same way; the activity is built
     * from the intent the profile started, so it carries the profile's extras.
     */
    static LoginActivity openLogin() throws InterruptedException {
        Intent intent = SportIdScreens.fromProfile(5, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        return login;
    }

    @Test
    public void signsInWithTheOwnDesign() throws Exception {
        LoginActivity login = openLogin();
        // The fragment the screen puts in its content container by default is the own design.
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.content) instanceof VeldezoLoginFragment);
        ((VeldezoInput) login.findViewById(R.id.loginEmail)).getEditText().setText("tester@127.0.0.1");
        ((VeldezoInput) login.findViewById(R.id.loginPassword)).getEditText().setText("secret123");
        login.findViewById(R.id.signInButton).performClick();
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
    }

    @Test
    public void wrongPasswordKeepsTheMaterialLoginOpenWithTheServersError() throws Exception {
        LoginActivity login = openLogin();
        // commitNow replaces the fragment synchronously, so its views can be found by id right
        // after; the activity's extras give the new fragment the same arguments.
        login.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, MaterialLoginFragment.Companion.newInstance(login.getIntent().getExtras())).commitNow();
        ((EditText) login.findViewById(R.id.emailInput)).setText("tester@127.0.0.1");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("wrong-one");
        login.findViewById(R.id.signInButton).performClick();
        // A fixed 30 rounds rather than a poll, since what is checked is that the activity does
        // not finish.
        AppHarness.idle(30);
        assertFalse(login.isFinishing());
        // The error is read from the process-wide reporter rather than the screen; if none was
        // posted, getValue is null and getStatus throws NullPointerException.
        NetworkError error = ErrorReporter.INSTANCE.getErrors().getValue();
        assertEquals(401, error.getStatus());
    }
}
