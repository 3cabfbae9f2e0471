/*
 * Drives the app's start and its main screen's navigation under Robolectric, with one server rule
 * serving the sample data file for the whole class. Each test starts MainActivity through
 * AppHarness, clicks views by id, runs the looper for a bounded number of rounds with
 * AppHarness.idle, and then reads the navigation controller's current destination. The server rule
 * is the only state the tests share; the runner clears process-wide state between tests, so every
 * start builds a fresh application and component.
 */
package nu.veldezo.eventapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.lifecycle.LiveData;
import app.di.SingletonComponentImpl;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.io.FileOutputStream;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a phone runs it: EventApplication, SplashActivity handing over to MainActivity,
 * whose first screen (the event's timeline, loaded from the stand-in server) is shown with its bottom
 * navigation. Writes target/start.png and prints the screen's visible texts.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * ClassRule applies the rule once around all tests of the class, so every test talks to the
     * same server instance; the data path is relative to the working directory.
     */
    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("stubs/stubs/server/sample-data.json");

    @Test
    public void splashHandsOverToMainActivityWithBottomNavigation() throws Exception {
        // The splash's hand-over is checked by the intent it starts, not by a running
        // MainActivity, which is started separately below.
        Intent next = AppHarness.splashHandOver();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = AppHarness.startMain();
        assertTrue(main.findViewById(R.id.bottom_nav).isShown());
        // The timeline must already be the current destination right after launch, before any tab
        // is clicked.
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
        // the event came from the stand-in through the events API, the repository and Room
        SingletonComponentImpl component = (SingletonComponentImpl) ((EventApplication) main.getApplication()).generatedComponent();
        LiveData<Event> stored = component.eventRepository.get().getEventObs(215L);
        // LiveData computes no value until it has an active observer, so an empty observer is
        // attached and the looper idled before getValue is read.
        stored.observeForever(event -> { });
        AppHarness.idle(5);
        assertEquals("Ljubljana Marathon", stored.getValue().getName());

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a window with width or height zero
        // would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Visible texts:\n" + AppHarness.visibleTexts(root));
    }

    /** Tapping the current tab again keeps its screen, and the header's event picker then opens the events list. */
    @Test
    public void reselectedTabKeepsTheTimelineAndItsEventPickerOpensTheEventsList() throws Exception {
        MainActivity main = AppHarness.startMain();
        // Clicking the timeline item while it is already selected exercises reselection; the
        // destination must stay the timeline.
        main.findViewById(R.id.timeline).performClick();
        AppHarness.idle(10);
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());

        // the picker is the header's left-most button, beside the event's name
        AppHarness.clickLeftmost(main.findViewById(R.id.eventHighlight));
        AppHarness.idle(20);
        assertEquals(R.id.eventsListFragment, AppHarness.navController(main).getCurrentDestination().getId());
        assertTrue(AppHarness.texts(AppHarness.currentFragment(main).requireView()).contains("Ljubljana Marathon"));
    }

    /** An event without updates shows the updates list's retry button, with its word. */
    @Test
    public void emptyUpdatesShowTheRetryButton() throws Exception {
        MainActivity main = AppHarness.startMain();
        // findViewById returns the first view with this id in the hierarchy, so another view with
        // the same id earlier in the tree would be found instead.
        android.widget.Button retry = main.findViewById(R.id.button);
        assertTrue(retry.isShown());
        assertEquals("Retry", retry.getText().toString());
        retry.performClick();
        AppHarness.idle(10);
        // A retry must not navigate away from the timeline.
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
    }

    /** The floating live tracking button over the bottom navigation opens live tracking, where it hides with the navigation. */
    @Test
    public void floatingTrackingButtonOpensLiveTracking() throws Exception {
        MainActivity main = AppHarness.startMain();
        View button = main.findViewById(R.id.centerButton);
        // A width above zero proves the button was laid out, which isShown alone does not.
        assertTrue(button.isShown() && button.getWidth() > 0);

        button.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.tracking_map, AppHarness.navController(main).getCurrentDestination().getId());
        // Once live tracking is open, the button is no longer shown, since it hides together with
        // the bottom navigation.
        assertFalse(button.isShown());
    }

    /**
     * A screen's button that opens another tab switches tabs as the bottom navigation does: the timeline's
     * own tile opens the profile, and the timeline's item then shows the timeline; the signed-in profile's
     * Explore button opens explore, and the profile's item then shows the profile.
     */
    @Test
    public void buttonsOpeningATabSwitchTabsAsTheBottomNavigationDoes() throws Exception {
        // Signs in on the server before the activity starts, so the profile loads as signed in.
        nu.veldezo.event_core.feature.profile.ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        // the first tile of the participants' row is the own profile's, once the signed-in profile has loaded
        android.view.ViewGroup tiles = main.findViewById(R.id.participantsList);
        // Polls up to 50 single idle rounds until the row has a child; if none appears,
        // getChildAt(0) returns null and the click below throws NullPointerException.
        for (int i = 0; i < 50 && tiles.getChildCount() == 0; i++) {
            AppHarness.idle(1);
        }
        tiles.getChildAt(0).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.profile, destination(main));
        // The timeline's navigation item must bring the timeline back even though the profile was
        // reached through a tile rather than the navigation.
        main.findViewById(R.id.timeline).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.timeline, destination(main));

        // The profile tab is opened first so that the showEvent button exists in the hierarchy.
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        main.findViewById(R.id.showEvent).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.explore, destination(main));
        // The profile item must show the profile again after explore was reached from the
        // profile's own button.
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        assertEquals(R.id.profile, destination(main));
    }

    /**
     * getCurrentDestination is null before a graph is set, which would make this throw
     * NullPointerException.
     */
    private static int destination(MainActivity main) {
        return AppHarness.navController(main).getCurrentDestination().getId();
    }
}
