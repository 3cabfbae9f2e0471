/*
 * Starts at the events overview and reaches the country list through the all-countries button at
 * the foot of the overview's list. It then checks that continent rows open and close, that a
 * country row opens the filter map with that country as its preset, and that the close button
 * returns to the overview. Every test goes through openCountryList to get there.
 */
package nu.veldezo.event_core.feature.country_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.data.model.CountryFilterPreset;
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/** The country list of the events overview: continents that open onto their countries with their event counts. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountryListTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void continentOpensAndClosesOntoItsCountries() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        View list = openCountryList(main);

        EventScreens.tap(list, main.getString(R.string.continent_europe));
        String texts = AppHarness.visibleTexts(list);
        // After Europe opens, it must list Slovenia together with its count of events in
        // events.json, which is two.
        assertTrue(texts, texts.contains("Slovenia\n") && texts.contains("2 events\n"));

        // A second tap on the same continent collapses it, so the country's text leaves the
        // visible texts.
        EventScreens.tap(list, main.getString(R.string.continent_europe));
        assertFalse(AppHarness.visibleTexts(list).contains("Slovenia"));
    }

    @Test
    public void countryOpensTheFilterMapOnIt() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        View list = openCountryList(main);
        EventScreens.tap(list, main.getString(R.string.continent_europe));
        EventScreens.tap(list, "Slovenia");

        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.currentFragment(main);
        // The map receives the chosen country as a CountryFilterPreset parcelable under
        // filterPreset, and its country field holds the two-letter code, SI for Slovenia.
        CountryFilterPreset preset = map.requireArguments().getParcelable("filterPreset");
        assertEquals("SI", preset.country);
    }

    @Test
    public void buttonGoesBackUp() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        openCountryList(main).findViewById(R.id.close).performClick();
        AppHarness.idle(10);

        assertTrue(AppHarness.currentFragment(main) instanceof MireRiaFragment);
    }

    /** Taps the overview's button to all countries (its last row) and returns the country list shown. */
    private static View openCountryList(MainActivity main) throws InterruptedException {
        RecyclerView overview = AppHarness.currentFragment(main).requireView().findViewById(R.id.recyclerView);
        // The button sits in the overview's last row, which the recycler may not have bound until
        // it scrolls into view; scrolling to getItemCount() - 1 lets findViewById reach it.
        overview.scrollToPosition(overview.getAdapter().getItemCount() - 1);
        AppHarness.idle(5);
        overview.findViewById(R.id.allCountriesButton).performClick();
        AppHarness.idle(20);
        return ((CountryListFragment) AppHarness.currentFragment(main)).requireView();
    }
}
