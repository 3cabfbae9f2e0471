package nu.veldezo.event_core.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatDelegate;
import app.preferences.AppPreferences;
import nu.veldezo.event_core.data.model.AppAppearance;
import org.robolectric.Shadows;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The settings screens, opened from the timeline's settings action. */
@RunWith(nu.veldezo.eventapp.AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/profile.json");

    @After
    public void forgetApplicationState() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void pinCodeEnteredTwiceIsSavedToTheProfile() throws Exception {
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_global_profileSetupFragment, null);
        AppHarness.navigate(main, R.id.action_profileSetupFragment_to_settingsPinCodeFragment, null);
        View grid = AppHarness.currentFragment(main).requireView();

        for (String digit : "12341234".split("")) {
            grid.findViewWithTag("digit" + digit).performClick();
            AppHarness.idle(1);
        }
        AppHarness.idle(10);

        assertTrue(ProfileSignIn.get(server.get(), "v1/profile").contains("\"pincode\":\"1234\""));
    }

    /** The list of a shown popup menu (androidx's PopupMenu shows a ListView in a PopupWindow). */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appearanceMenuStoresAndAppliesTheChosenAppearance() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_settingsFragment, null);
        AppHarness.navigate(main, R.id.action_settingsFragment_to_settingsAppearanceFragment, null);

        AppHarness.currentFragment(main).requireView().findViewById(R.id.valueText).performClick();
        AppHarness.idle(3);
        ListView menu = findList(Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView());
        int dark = AppAppearance.DARK.ordinal();
        assertEquals(main.getString(R.string.settings_appearance_dark), ((MenuItem) menu.getAdapter().getItem(dark)).getTitle().toString());
        menu.performItemClick(null, dark, menu.getAdapter().getItemId(dark));
        AppHarness.idle(10);

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppAppearance.DARK, AppPreferences.getAppearance());
        // AppCompat recreates the activity, which then shows in the dark mode
        android.app.Activity shown = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).iterator().next();
        assertTrue(shown instanceof MainActivity && shown != main);
        assertEquals(android.content.res.Configuration.UI_MODE_NIGHT_YES,
                shown.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK);
    }

    /** The shown TextView whose text is text, under view. */
    static android.widget.TextView findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenDistanceUnitIsStored() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_settingsFragment, null);
        AppHarness.navigate(main, R.id.action_settingsFragment_to_settingsUnitsFragment, null);
        AppHarness.frames();

        ((View) findText(AppHarness.currentFragment(main).requireView(), main.getString(R.string.settings_unit_distance_miles)).getParent()).performClick();
        AppHarness.idle(3);

        assertEquals("MILES", AppPreferences.defaultPreferences.getString("unit_distance", null));
    }

    @Test
    public void tappedFeatureIsSwitchedOff() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.action_timeline_to_settingsFragment, null);
        AppHarness.navigate(main, R.id.action_settingsFragment_to_settingsFeaturesFragment, null);
        AppHarness.frames();

        ((View) findText(AppHarness.currentFragment(main).requireView(), "Live tracking").getParent()).performClick();
        AppHarness.idle(3);

        assertTrue(!AppPreferences.getEnabledFeatures().contains(nu.veldezo.event_core.global.Feature.LIVE_TRACKING));
        assertTrue(AppPreferences.getEnabledFeatures().contains(nu.veldezo.event_core.global.Feature.PROFILE));
    }
}
