/*
 * Helpers the account-screen tests share. fromProfile starts the app, opens the profile tab and
 * fires the profile's navigation action directly, then returns the intent that action started.
 * signIn builds on it to log in through the login screen. startManifestProviders has to run before
 * MainActivity starts, because the screens read data that its initializers set up.
 */
package nu.veldezo.sportid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.profile.ProfileNavigationObserver;
import androidx.startup.InitializationProvider;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.login.LoginActivity;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** What the SportID tests share: opening the screens from the profile, and the app's once-per-process state. */
public final class SportIdScreens {

    private SportIdScreens() {
    }

    /**
     * Starts the app, opens the profile tab and runs the profile's own action with the given code
     * (ProfileNavigationObserver: 4 register, 5 log in); returns the intent it starts.
     */
    public static Intent fromProfile(int action, Class<?> expected) throws InterruptedException {
        // Providers go first, so their initializers have run before any application code reads
        // their data.
        startManifestProviders();
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(10);
        // Calling onChanged(null) on a new observer with the fragment and the code triggers the
        // navigation without a click; the current fragment must be a ProfileFragment or the cast
        // throws ClassCastException.
        new ProfileNavigationObserver((ProfileFragment) AppHarness.currentFragment(main), action).onChanged(null);
        // getNextStartedActivity returns null if nothing was started, and getComponent below then
        // throws NullPointerException.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Signs in from the profile's login screen (the own design), as LoginTest does, and waits for it to close. */
    public static void signIn(String email, String password) throws InterruptedException {
        Intent intent = fromProfile(5, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().visible().get();
        AppHarness.idle(5);
        ((VeldezoInput) login.findViewById(R.id.loginEmail)).getEditText().setText(email);
        ((VeldezoInput) login.findViewById(R.id.loginPassword)).getEditText().setText(password);
        login.findViewById(R.id.signInButton).performClick();
        // Polls up to 50 idle rounds for the login to finish; the assertion names the failure when
        // it never does.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            AppHarness.idle(1);
        }
        assertTrue("signed in", login.isFinishing());
    }

    /**
     * A phone creates the manifest's content providers before the application starts; Robolectric
     * creates them only when first asked for. The start-up provider runs the libraries' initializers
     * (the country data that the SportID screens read).
     */
    public static void startManifestProviders() {
        // The authority must match the manifest's entry for the start-up provider, or no provider
        // is created.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.mylaps.eventapp.ljubljanamarathon.androidx-startup");
    }
}
