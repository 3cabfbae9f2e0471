package nu.veldezo.event_core.feature.events_filter_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The events of the stored filter on the map screen (its list beside the map), from the events overview,
 * and the filter sheet of its filter button.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventsFilterMapTest {

    @ClassRule
    public static final AppHarness.Server server = new AppHarness.Server("src/test/resources/events.json");

    @Test
    public void filterMapListsTheFilteredEvents() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.navigate(main, R.id.action_events_overview_to_eventsFilterMapFragment, null);
        AppHarness.idle(20);
        String texts = AppHarness.visibleTexts(map.requireView());
        assertTrue(texts, texts.contains("Ljubljana Marathon\n"));
    }

    @Test
    public void finishedPresetListsOnlyTheFinishedEvents() throws Exception {
        MainActivity main = AppHarness.startMain();
        AppHarness.navigate(main, R.id.events_overview, null);
        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.navigate(main, R.id.action_events_overview_to_eventsFilterMapFragment, null);
        AppHarness.idle(20);
        // the preset chips lie side by side: scroll to each in turn and tap the "Finished" one
        androidx.recyclerview.widget.RecyclerView chips = map.getBinding().eventList.recyclerView;
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            chips.scrollToPosition(i);
            AppHarness.idle(1);
            android.view.View chip = chips.findViewHolderForAdapterPosition(i).itemView;
            if (AppHarness.visibleTexts(chip).equals("Finished\n")) {
                chip.performClick();
                break;
            }
        }
        AppHarness.idle(30);
        String texts = AppHarness.visibleTexts(map.getBinding().eventList.secondRecyclerView);
        // the stored filter now asks for finished events: only the Bled run is over
        assertTrue(texts, texts.contains("Bled Night Run\n"));
        assertEquals(1, map.getViewModel().getEvents().getValue().size());
    }

    @Test
    public void filterSheetShowsItsSectionsAndItsButtonSavesTheFilter() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        EventFilterBottomSheetFragment sheet = openFilterSheet(main);
        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.currentFragment(main);
        // sport, date, country, distance and state
        assertEquals(5, sheet.adapter.getItemCount());

        // the running preset's sport section is open: running off, walking on, then the action button
        android.view.View shown = sheet.getDialog().getWindow().getDecorView();
        EventScreens.tap(shown, "Running");
        EventScreens.tap(shown, "Walking");
        sheet.getBinding().action.performClick();
        AppHarness.idle(30);

        assertFalse(sheet.isAdded());
        String texts = AppHarness.visibleTexts(map.getBinding().eventList.secondRecyclerView);
        assertTrue(texts, texts.contains("Bled Night Run\n"));
        assertFalse(texts, texts.contains("Ljubljana Marathon"));
    }

    @Test
    public void filterSheetsResetAsksAndClearsTheFilter() throws Exception {
        MainActivity main = EventScreens.startAtOverview();
        EventFilterBottomSheetFragment sheet = openFilterSheet(main);
        EventsFilterMapFragment map = (EventsFilterMapFragment) AppHarness.currentFragment(main);
        assertEquals(android.view.View.VISIBLE, sheet.getBinding().reset.getVisibility());

        sheet.getBinding().reset.performClick();
        AppHarness.idle(2);
        EventScreens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.general_ok));

        // the stored filter has nothing selected, so the sheet hides its reset button
        assertFalse(map.getViewModel().getFilterPresets().getValue().hasActiveFilters());
        assertEquals(android.view.View.INVISIBLE, sheet.getBinding().reset.getVisibility());
    }

    /** Taps the overview's running events (the filter map with the running preset), then the map's filter button. */
    private static EventFilterBottomSheetFragment openFilterSheet(MainActivity main) throws InterruptedException {
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Running events");
        ((EventsFilterMapFragment) AppHarness.currentFragment(main)).getBinding().filterButton.performClick();
        AppHarness.idle(20);
        return (EventFilterBottomSheetFragment) AppHarness.shownDialog(main);
    }
}
