/*
 * Starts the main screen against a server fed from events.json, opens settings through
 * SettingsTest's helpers, taps the about row found by its string resource, and checks the text
 * gathered from the shown sheet for the version line.
 */
package nu.veldezo.event_core.feature.about;

import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.settings.SettingsTest;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** About, opened from the settings: the version, build and copyright of the app. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void aboutFromSettingsShowsTheVersion() throws Exception {
        MainActivity main = AppHarness.startMain();
        SettingsTest.tapRow(SettingsTest.openSettings(main), main.getString(R.string.settings_about_this_app));
        String texts = AppHarness.sheetTexts(main);
        // Passing the whole text as the assertion message makes a failure print what the sheet
        // actually showed.
        assertTrue(texts, texts.contains("Version 1.0.0"));
    }
}
