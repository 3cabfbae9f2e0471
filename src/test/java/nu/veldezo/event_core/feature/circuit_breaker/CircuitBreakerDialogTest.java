/*
 * Switches the server's circuit breaker on, drives MainActivity through a pause and a resume, and
 * then checks that navigation lands on the circuit breaker dialog and that the dialog shows the
 * right text and is showing. The second test counts the dialog fragments in the nav host's child
 * manager before and after it recreates the activity with the breaker off, so an error replayed
 * into the new activity would raise the count. The server rule is static and the tests set its
 * breaker flag themselves, so each test sets the flag before it resumes.
 */
package nu.veldezo.event_core.feature.circuit_breaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The circuit breaker dialog, opened when the events API sheds load (503) while the app refreshes. */
@RunWith(AppTestRunner.class)
public class CircuitBreakerDialogTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void serverCircuitBreakerOpensTheDialogOnResume() throws Exception {
        MainActivity main = AppHarness.startMain();
        server.get().setCircuitBreakerOpen(true);
        // the app comes back to the foreground: onResume refreshes the event, which the stand-in refuses
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        });
        AppHarness.idle(30);

        assertEquals(R.id.circuitBreakerDialogFragment, AppHarness.navController(main).getCurrentDestination().getId());
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host);
        CircuitBreakerDialogFragment dialog = null;
        // The loop keeps the last matching child fragment; if none matches, dialog stays null and
        // the read below throws.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof CircuitBreakerDialogFragment) {
                dialog = (CircuitBreakerDialogFragment) f;
            }
        }
        String texts = AppHarness.visibleTexts(dialog.requireDialog().getWindow().getDecorView());
        assertTrue(texts, texts.contains("Disconnected\nThe server cannot be reached right now."));
        assertTrue(dialog.requireDialog().isShowing());
    }

    /** A recreated MainActivity (a configuration change) is not handed the error it already showed. */
    @Test
    public void recreatedActivityDoesNotShowTheOldErrorAgain() throws Exception {
        // The activity is built through Robolectric's ActivityController rather than startMain so
        // that the same controller can recreate it later; the intent comes from the harness's
        // splash hand-over.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppHarness.splashHandOver()).setup().visible();
        AppHarness.idle(30);
        MainActivity main = controller.get();
        if (!main.findViewById(R.id.bottom_nav).isShown()) {
            // the welcome overlay of a first start
            main.findViewById(R.id.closeButton).performClick();
            AppHarness.idle(10);
        }
        server.get().setCircuitBreakerOpen(true);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        });
        AppHarness.idle(30);
        assertEquals(1, dialogs(main));

        // the server answers again; the recreated activity refreshes without an error
        server.get().setCircuitBreakerOpen(false);
        controller.recreate();
        AppHarness.idle(30);
        // Still one, not two: the dialog fragment comes back with the recreated activity's
        // restored state, and a second one would mean the old error was handed over again.
        assertEquals(1, dialogs(controller.get()));
    }

    /** The circuit breaker dialogs the nav host holds. */
    private static int dialogs(MainActivity main) {
        int count = 0;
        for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.event_nav_host).getChildFragmentManager().getFragments()) {
            if (f instanceof CircuitBreakerDialogFragment) {
                count++;
            }
        }
        return count;
    }
}
