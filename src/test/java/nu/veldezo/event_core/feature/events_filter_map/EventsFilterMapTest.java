/*
 * Reaches the events filter map in three ways: by navigating from the events overview, by tapping
 * the running-events card, or through the profile's change-event button after signing in. The
 * tests check the event lists beside the map, the preset chips, the filter sheet's apply and
 * reset, and the map's pins. State is read back from both the fragment's binding and its view
 * model, so the tests see what is drawn as well as what the stored filter holds. openFilterSheet
 * is the shared way into the filter sheet.
 */
package nu.veldezo.event_core.feature.events_filter_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.mylaps.eventapp.ljubljanamarathon.R;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_overview.EventScreens;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.profile.ProfileSignIn;
import nu.veldezo.eventapp.AppHarness;
import nu.veldezo.eventapp.AppTestRunner;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import stubs.maps.MapsStandIn;
import stubs.maps.StandInMap;

/**
 * The events of the stored filter on the map screen (its list beside the map, and its pins), from the events
 * overview and the profile, and the filter sheet of its filter button.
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
        // navigate returns the destination fragment, cast here to the map; the overview is
        // navigated to first because the action starts from it.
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
        // Each chip is scrolled to in turn because findViewHolderForAdapterPosition returns only
        // holders the recycler has bound; the loop stops at the first chip whose only text is
        // Finished.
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
        // Beyond the list text, the view model's events must hold exactly one event, so the preset
        // has filtered the data and not just the view.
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
        // The taps go to the dialog window's decor view, because the sheet's rows live in the
        // dialog's window, not in the activity's view tree.
        EventScreens.tap(shown, "Running");
        EventScreens.tap(shown, "Walking");
        sheet.getBinding().action.performClick();
        AppHarness.idle(30);

        // isAdded turning false shows that the action button both saved the filter and dismissed
        // the sheet.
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
        // Reset asks for confirmation in a separate dialog, whose OK button is found by the
        // general OK string on the latest dialog Robolectric tracked.
        EventScreens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.general_ok));

        // the stored filter has nothing selected, so the sheet hides its reset button
        assertFalse(map.getViewModel().getFilterPresets().getValue().hasActiveFilters());
        // The reset button turns INVISIBLE rather than GONE, so it keeps its space in the sheet's
        // layout.
        assertEquals(android.view.View.INVISIBLE, sheet.getBinding().reset.getVisibility());
    }

    @Test
    public void profilesChangeEventShowsTheEventsAsPinsAndATappedPinOpensItsEvent() throws Exception {
        // The sign-in is made against the shared server before MainActivity starts, ahead of the
        // profile and change-event taps.
        ProfileSignIn.signIn(server.get());
        MainActivity main = AppHarness.startMain();
        main.findViewById(R.id.profile).performClick();
        AppHarness.idle(20);
        main.findViewById(R.id.changeEvent).performClick();
        AppHarness.idle(30);

        // a pin at each event found
        StandInMap map = MapsStandIn.mapIn(AppHarness.currentFragment(main).requireView());
        java.util.List<StandInMap.Kept> pins = map.markers();
        // Pin 1 belongs to the Bled Night Run, event 2, as the sheet opened by tapping it shows
        // below.
        assertEquals(2, pins.size());
        assertEquals(new LatLng(46.0511, 14.5051), pins.get(0).get("position"));
        assertEquals(new LatLng(46.36, 14.09), pins.get(1).get("position"));

        // the tapped pin is drawn selected, the camera centres on it, and its event's detail sheet opens,
        // showing the event (not stored before) once it is loaded
        assertTrue(map.tapMarker(pins.get(1)));
        AppHarness.idle(20);
        // Selection is read from each pin's icon: the tapped pin carries the azure hue while the
        // other keeps red, so a tap that recoloured every pin fails.
        assertEquals(BitmapDescriptorFactory.HUE_AZURE, ((MapsStandIn.Icon) pins.get(1).get("icon")).argument);
        assertEquals(BitmapDescriptorFactory.HUE_RED, ((MapsStandIn.Icon) pins.get(0).get("icon")).argument);
        assertEquals(new LatLng(46.36, 14.09), map.camera().target);
        androidx.navigation.NavBackStackEntry sheet = AppHarness.navController(main).getCurrentBackStackEntry();
        assertEquals(R.id.eventDetailBottomSheetFragment, sheet.getDestination().getId());
        // The sheet is checked first on its back stack entry, with id argument 2, and only then by
        // its text, which shows the event once it has loaded.
        assertEquals(2L, sheet.getArguments().getLong("id"));
        assertTrue(AppHarness.sheetTexts(main).contains("Bled Night Run\n"));
    }

    /** Taps the overview's running events (the filter map with the running preset), then the map's filter button. */
    private static EventFilterBottomSheetFragment openFilterSheet(MainActivity main) throws InterruptedException {
        // The running-events card opens the map with the running preset, so the filter sheet opens
        // on that preset.
        EventScreens.tap(AppHarness.currentFragment(main).requireView(), "Running events");
        ((EventsFilterMapFragment) AppHarness.currentFragment(main)).getBinding().filterButton.performClick();
        AppHarness.idle(20);
        return (EventFilterBottomSheetFragment) AppHarness.shownDialog(main);
    }
}
