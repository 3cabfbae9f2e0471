/*
 * Reacts to values sent to SavedEventsFragment, with the type code chosen at construction picking
 * the reaction. Code 0 keeps the saved count in step with favourite toggles, 1 drives the refresh
 * spinner, 2 writes the plural amount text, and 3 loads the adapter and toggles the empty state.
 * Code 4 opens the event detail, and any other code passes the event to the main view model's
 * handleEvent. Each reaction reads the fragment's binding, view model or adapter at call time and
 * returns Unit.
 */
package app.factory;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.EventDetailBottomSheetDirections;

import app.sports.ui.EventsAdapter;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.Unit;

import androidx.navigation.NavController;

public final class SavedEventsObserver implements Function1 {
    public final int type;
    public final SavedEventsFragment fragment;

    public SavedEventsObserver(SavedEventsFragment savedEventsFragment, int type) {
        this.type = type;
        this.fragment = savedEventsFragment;
    }

    @Override // app.functions.ValueCallback
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        SavedEventsFragment savedEventsFragment = this.fragment;
        switch (type) {
            case 0: {
                Event event = (Event) obj;
                MutableLiveData savedCount = savedEventsFragment.getViewModel().savedCount;
                int count;
                // A missing count counts as 0. A count of 4 becomes 5 when the event is favourited
                // and 3 when it is unfavourited.
                if (event.isFavorite) {
                    Integer current = (Integer) savedCount.getValue();
                    count = (current != null ? current.intValue() : 0) + 1;
                } else {
                    Integer current = (Integer) savedCount.getValue();
                    count = (current != null ? current.intValue() : 0) - 1;
                }
                savedCount.setValue(count);
                return unit;
            }
            case 1:
                // Unboxing throws if obj is null.
                savedEventsFragment.getBinding().swipeRefreshLayout.setRefreshing(((Boolean) obj).booleanValue());
                return unit;
            case 2: {
                Integer num = (Integer) obj;
                je.d_2.n(num);
                // num selects the plural form and also fills the format argument, so 1 and 3 can
                // pick different strings.
                savedEventsFragment.getBinding().amountText.setText(savedEventsFragment.getResources().getQuantityString(R.plurals.saved_events_amount_saved, num.intValue(), num));
                return unit;
            }
            case 3: {
                EventsAdapter eventsAdapter = savedEventsFragment.eventsAdapter;
                List list = (List) obj;
                je.d_2.n(list);
                Pagination pagination = savedEventsFragment.getViewModel().pagination;
                Links links;
                // More pages exist only when the pagination has a next link. A null pagination or
                // null links means no next page.
                String next = (pagination == null || (links = pagination.links) == null) ? null : links.next;
                eventsAdapter.setItems(list, next != null);
                // 8 is View.GONE and 0 is View.VISIBLE, so a non-empty list hides the empty state
                // and an empty list shows it.
                savedEventsFragment.getBinding().emptyState.setVisibility(list.isEmpty() ^ true ? 8 : 0);
                return unit;
            }
            case 4: {
                Event event = (Event) obj;
                // Only the event id is passed to the detail destination.
                e0_2.i((NavController) savedEventsFragment.navController.getValue(), new EventDetailBottomSheetDirections(event.id));
                return unit;
            }
            // Covers every type other than 0 to 4.
            default: {
                Event event = (Event) obj;
                MainViewModel mainViewModel = (MainViewModel) savedEventsFragment.mainViewModel.getValue();
                Context context = savedEventsFragment.requireContext();
                mainViewModel.handleEvent(context, event);
                return unit;
            }
        }
    }
}
