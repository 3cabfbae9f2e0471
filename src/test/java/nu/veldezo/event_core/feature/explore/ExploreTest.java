/*
 * Drives the explore tab against a test server serving evinfo.json. Every test starts through
 * openExplore, which launches the app and clicks the explore tab. Each then checks one thing the
 * tab shows or opens: race and shortcut rows, a shortcut's detail sheet, the notifications list,
 * the newsletter sign-up, the favourites button, a race's timetable and the header map's course.
 * The newsletter test reads its result back through the app's own profile repository, and the map
 * test inspects the map object that MapsStandIn finds in the header.
 */
package nu.veldezo.event_core.feature.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.di.SingletonComponentImpl;
import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import nu.veldezo.eventapp.EventApplication;
import app.network2.Resource;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/**
 * The event's explore tab and what it opens: its header's map of a race, its shortcuts (a custom one's
 * detail sheet), its notifications and the newsletter sign-up of an incomplete profile, loaded from the stand-in.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/evinfo.json");

    @Test
    public void exploreShowsTheRacesAndShortcutsAndACustomOneOpensItsDetail() throws Exception {
        MainActivity main = openExplore();
        View explore = AppHarness.currentFragment(main).requireView();
        String texts = AppHarness.texts(explore);
        assertTrue(texts, texts.contains("Marathon\n"));
        assertTrue(texts, texts.contains("Parking\n"));

        RecyclerView shortcuts = explore.findViewById(R.id.widgetRecycler);
        // Position 0 is the custom shortcut whose sheet text is checked below.
        shortcuts.findViewHolderForAdapterPosition(0).itemView.performClick();
        String sheet = sheetTexts(main);
        assertTrue(sheet, sheet.contains("Park at the expo hall."));
    }

    @Test
    public void notificationsButtonListsTheEventsNotifications() throws Exception {
        MainActivity main = openExplore();
        main.findViewById(R.id.notificationsButton).performClick();
        AppHarness.idle(20);
        // the list is shown 200 ms (debounced) after the stored notifications change
        AppHarness.frames();
        String texts = AppHarness.texts(AppHarness.currentFragment(main).requireView());
        assertTrue(texts, texts.contains("Race day\n"));
    }

    @Test
    public void newsletterBlockSignsTheIncompleteProfileUp() throws Exception {
        MainActivity main = openExplore();
        EventScreens.tapCompose(main.findViewById(R.id.newsletterBlock), main.getString(R.string.newsletter_sign_up));

        // The application's generated component is cast to SingletonComponentImpl to reach the
        // same profileRepository the app uses.
        SingletonComponentImpl component = (SingletonComponentImpl) ((EventApplication) main.getApplication()).generatedComponent();
        // runBlocking calls the suspend syncProfile from Java. The lambda passes on the
        // continuation it receives, and the call blocks until the sync returns.
        Resource<?> profile = (Resource<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> component.profileRepository.get().syncProfile(continuation));
        // Resource.data holds the synced Profile, and its newsletter flag must read true after the
        // tap.
        assertEquals(true, ((Profile) profile.data).newsletter);
    }

    /** The tab scrolls under its toolbar: its shortcut rows and the toolbar's favourites button show with a size. */
    @Test
    public void shortcutsAndToolbarButtonsShowWithASize() throws Exception {
        MainActivity main = openExplore();
        RecyclerView shortcuts = main.findViewById(R.id.widgetRecycler);
        // A first row taller than zero shows that the shortcut rows are measured under the toolbar
        // rather than collapsed.
        assertTrue(shortcuts.getChildAt(0).getHeight() > 0);

        View favourites = main.findViewById(R.id.favoritesButton);
        assertTrue(favourites.getWidth() > 0);
        favourites.performClick();
        AppHarness.idle(20);
        assertEquals(R.id.favoritesFragment, AppHarness.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void headersMapDrawsTheCourseOfTheExploreDatasRace() throws Exception {
        MainActivity main = openExplore();
        RecyclerView header = main.findViewById(R.id.headerRecycler);
        assertTrue(AppHarness.texts(header).contains("The marathon course\n"));

        // the explore data's race: its course as a line, its finish as a marker, and the camera at the course's start
        StandInMap map = MapsStandIn.mapIn(header);
        assertEquals(Arrays.asList(new LatLng(46.05, 14.5), new LatLng(46.06, 14.51), new LatLng(46.07, 14.52)),
                map.polylines().get(0).get("points"));
        // The finish is the second marker, at index 1.
        assertEquals("Finish", map.markers().get(1).get("title"));
        assertEquals(new LatLng(46.07, 14.52), map.markers().get(1).get("position"));
        assertEquals(new LatLng(46.05, 14.5), map.camera().target);
    }

    /** A tap on a race row opens the race's timetable. */
    @Test
    public void raceRowOpensItsTimetable() throws Exception {
        MainActivity main = openExplore();
        RecyclerView races = main.findViewById(R.id.raceRecycler);
        // Position 0 is the first race row.
        races.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.idle(20);

        // the marathon (evinfo.json) is race 10
        assertEquals(R.id.timetableFragment, AppHarness.navController(main).getCurrentDestination().getId());
        // raceId is stored as a long argument, so it is compared with 10L.
        assertEquals(10L, AppHarness.navController(main).getCurrentBackStackEntry().getArguments().getLong("raceId"));
    }

    /**
     * Idling after the tab click lets the tab fetch its data and lay out before a test reads its
     * views.
     */
    private static MainActivity openExplore() throws InterruptedException {
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.explore).performClick();
        AppHarness.idle(20);
        return main;
    }

    /** The texts of the bottom sheet the app shows on top of the current screen. */
    private static String sheetTexts(MainActivity main) throws InterruptedException {
        // The sheet lives in a dialog window outside the activity's view tree, so its texts are
        // read from the dialog's decor view after idling lets it open.
        AppHarness.idle(20);
        return AppHarness.texts(AppHarness.shownDialog(main).getDialog().getWindow().getDecorView());
    }
}
