/*
 * Tests the password-reset request in two ways. The first follows the app's own path: the
 * profile's log-in action, the login screen's reset link, the reset form, and then the success
 * screen the form starts; it checks the request the server recorded and the success texts. The
 * second opens the reset activity directly and swaps in the Material form. It then checks that an
 * unknown address neither finishes the screen, nor starts the success screen, nor gets recorded by
 * the server.
 */
package nu.veldezo.sportid.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.SportIdScreens;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity;
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment;
import nu.veldezo.sportid.successmodal.SuccessModalActivity;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The forgotten-password request, from the login screen's reset link, ending on the success screen;
 * and the Material design's form, which shows no success for an email SportID does not know.
 */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotPasswordTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void asksForAResetMailAndShowsTheSuccessScreen() throws Exception {
        Intent intent = SportIdScreens.fromProfile(5, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        login.findViewById(R.id.resetPasswordText).performClick();
        // Robolectric records the activity the link starts without launching it, so the reset
        // intent is read from the login's shadow and the activity is built by hand.
        AppHarness.idle(2);
        Intent forgotIntent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgotIntent.getComponent().getClassName());

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, forgotIntent).setup().visible().get();
        AppHarness.idle(5);
        ((VeldezoInput) forgot.findViewById(R.id.email)).getEditText().setText("tester@127.0.0.1");
        forgot.findViewById(R.id.resetButton).performClick();
        // The loop ends as soon as the form finishes; if it never does, the test goes on and fails
        // on the server's recorded request instead.
        for (int i = 0; i < 50 && !forgot.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        // Reads the first recorded reset, so it relies on no earlier reset having been recorded on
        // the class's shared server.
        assertEquals("tester@127.0.0.1", server.get().sportIdPasswordResets().get(0).get("email"));

        Intent successIntent = Shadows.shadowOf(forgot).getNextStartedActivity();
        assertEquals(SuccessModalActivity.class.getName(), successIntent.getComponent().getClassName());
        SuccessModalActivity success = Robolectric.buildActivity(SuccessModalActivity.class, successIntent).setup().visible().get();
        // The texts come from the whole decor view and double as the failure message, so a failure
        // shows everything that was visible.
        String texts = AppHarness.visibleTexts(success.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Check your email"));
        assertTrue(texts, texts.contains("We sent you an email with a link to reset your password."));
    }

    @Test
    public void unknownEmailInTheMaterialFormShowsNoSuccessScreen() throws Exception {
        // The profile route runs only for its side effects, the manifest providers and a started
        // app; its returned intent is not used.
        SportIdScreens.fromProfile(5, LoginActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().visible().get();
        forgot.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, MaterialForgotPasswordFragment.Companion.newInstance(null)).commitNow();
        ((EditText) forgot.findViewById(R.id.emailInput)).setText("nobody@127.0.0.1");
        forgot.findViewById(R.id.resetButton).performClick();
        // A fixed 30 rounds, since what is checked is that the screen does not finish.
        AppHarness.idle(30);
        assertFalse(forgot.isFinishing());
        // Drains every started intent; one without a component compares against null and so passes
        // the assertion.
        for (Intent started; (started = Shadows.shadowOf(forgot).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), SuccessModalActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }
        // noneMatch is also true for an empty list, so this holds whether the server recorded no
        // resets or only other ones.
        assertTrue(server.get().sportIdPasswordResets().stream().noneMatch(r -> "nobody@127.0.0.1".equals(r.get("email"))));
    }
}
