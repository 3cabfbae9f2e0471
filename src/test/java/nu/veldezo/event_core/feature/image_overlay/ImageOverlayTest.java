/*
 * Checks the first-start welcome overlay. The activity is built by hand with the splash hand-over
 * intent, and the test waits for the overlay's close button. It then checks the destination, the
 * overlay type and the image request made for the image view, and that closing returns to the
 * timeline.
 */
package nu.veldezo.event_core.feature.image_overlay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The welcome image overlay of a first start (data: src/test/resources/timeline.json). */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageOverlayTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/timeline.json");

    @Test
    public void firstStartShowsTheEventsWelcomeImageOverTheTimeline() throws Exception {
        // The activity is built from the intent of splashHandOver instead of through startMain,
        // and is made visible so its views can report isShown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHarness.splashHandOver()).setup().visible().get();
        View close = null;
        // Polls up to 100 idle steps until the close button exists and is shown; the loop also
        // ends after 100 steps if it never shows.
        for (int i = 0; i < 100 && (close == null || !close.isShown()); i++) {
            AppHarness.idle(1);
            close = main.findViewById(R.id.closeButton);
        }
        AppHarness.idle(20);

        assertEquals(R.id.imageOverlayFragment, AppHarness.navController(main).getCurrentDestination().getId());
        ImageOverlayFragment overlay = (ImageOverlayFragment) AppHarness.currentFragment(main);
        assertEquals(ImageOverlayType.TIMELINE, overlay.getViewModel().getValue().type);
        // the image shown is the event's timeline welcome image
        coil.request.ImageResult image = (coil.request.ImageResult) Class.forName("coil.-SingletonExtensions")
                .getMethod("getResult", android.widget.ImageView.class).invoke(null, overlay.getBinding().image);
        assertEquals("http://127.0.0.1/images/welcome-215.png", image.getRequest().getData());

        // close is the button found by the polling loop above.
        close.performClick();
        AppHarness.idle(10);
        assertEquals(R.id.timeline, AppHarness.navController(main).getCurrentDestination().getId());
    }
}
