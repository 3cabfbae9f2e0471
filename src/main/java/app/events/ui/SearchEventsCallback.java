/*
 * Routes the search events fragment's callbacks through one Function1, where the kind fixed at
 * construction picks the branch on every invoke. Search text goes to the view model, and event
 * taps either hide the keyboard and open a detail sheet by id or go to the shared MainViewModel.
 * Updated events are merged into the current list, and loading flags and new lists drive the
 * spinner and adapter. The last branch releases the adapter, after which new lists are ignored.
 */
package app.events.ui;

import android.content.Context;
import android.os.IBinder;

import androidx.lifecycle.MediatorLiveData;

import app.EventDetailBottomSheetDirections;
import app.EventDetailNavigation;
import app.binding.SearchListBinding;
import app.sports.ui.EventsAdapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.reflect.KProperty;

import checks.Intrinsics;

import kotlin.Unit;

import util.PermissionUtils;

public final class SearchEventsCallback implements Function1 {
    /**
     * Kinds 0 to 5 pick a case, and any other value runs the default branch, which expects a
     * SearchListBinding.
     */
    public final int kind;
    public final SearchEventsFragment fragment;

    public SearchEventsCallback(SearchEventsFragment searchEventsFragment, int i) {
        this.kind = i;
        this.fragment = searchEventsFragment;
    }

    /**
     * The argument must have the branch's runtime type (String for 0, Event for 1 to 3, Boolean
     * for 4, a List of Event for 5, SearchListBinding otherwise), or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        SearchEventsFragment searchEventsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    String it = (String) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Intrinsics.q("it", it);
                    // postValue delivers the query later on the main thread, so this branch need
                    // not run there.
                    searchEventsFragment.getViewModel().searchQuery.postValue(it);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Event event = (Event) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Intrinsics.q("event", event);
                    IBinder iBinder = searchEventsFragment.getBinding().container.getWindowToken();
                    Intrinsics.p("getWindowToken(...)", iBinder);
                    PermissionUtils.hideKeyboard(searchEventsFragment, iBinder);
                    NavController nav = (NavController) searchEventsFragment.navArgs.getValue();
                    int stable = EventDetailNavigation.stable;
                    // Only the event id goes into the detail directions, so the sheet gets no
                    // other field of the tapped event.
                    e0_2.i(nav, new EventDetailBottomSheetDirections(event.id));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Event event = (Event) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Intrinsics.q("event", event);
                    // Unlike kind 1, this branch leaves opening the event to the shared
                    // MainViewModel; requireContext throws if the fragment is not attached.
                    MainViewModel mainViewModel = (MainViewModel) searchEventsFragment.mainViewModelDelegate.getValue();
                    Context contextRequireContext = searchEventsFragment.requireContext();
                    Intrinsics.p("requireContext(...)", contextRequireContext);
                    mainViewModel.openEvent(contextRequireContext, event);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Event event = (Event) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Intrinsics.q("event", event);
                    // Replaces the event with the same id in the current list.
                    MediatorLiveData events = searchEventsFragment.getViewModel().events;
                    List<Event> list = (List<Event>) events.getValue();
                    List<Event> listMutableList;
                    // A new mutable list is built so the list held by events is not changed in
                    // place; a null value becomes an empty list, which leads to no update.
                    if (list != null) {
                        listMutableList = CollectionsKt.toMutableList((Collection) list);
                    } else {
                        listMutableList = new ArrayList<>();
                    }
                    Iterator<Event> iterator = listMutableList.iterator();
                    int i = 0;
                    // Linear search for the first event with the same id, leaving i at its index
                    // or -1. Example: ids [4, 7, 9] and incoming id 7 give i = 1; id 5 gives -1.
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (iterator.next().id == event.id) {
                            break;
                        }
                        i++;
                    }
                    // An event not already listed is dropped, not appended, and observers are only
                    // notified on a match; setValue must run on the main thread.
                    if (i != -1) {
                        listMutableList.set(i, event);
                        events.setValue(listMutableList);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Boolean bool = (Boolean) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    // The Boolean is unboxed here, so a null value throws instead of stopping the
                    // spinner.
                    searchEventsFragment.getBinding().refreshLayout.setRefreshing(bool);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    List<Event> list = (List) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    EventsAdapter adapter = searchEventsFragment.adapter;
                    // Once the default branch has nulled the adapter, arriving lists are skipped.
                    if (adapter != null) {
                        Intrinsics.checkNotNull(list);
                        String next = null;
                        // arrange gets true only when pagination and its links both exist and next
                        // is non-null. Example: next null gives arrange(list, false).
                        Pagination paginationValue = searchEventsFragment.getViewModel().pagination;
                        if (paginationValue != null) {
                            Links links = paginationValue.links;
                            if (links != null) {
                                next = links.next;
                            }
                        }
                        adapter.arrange(list, next != null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SearchListBinding $this$viewBinding = (SearchListBinding) obj;
                    KProperty[] delegatedProperties = SearchEventsFragment.delegatedProperties;
                    Intrinsics.q("this$0", searchEventsFragment);
                    Intrinsics.q("$this$viewBinding", $this$viewBinding);
                    // Clearing both the RecyclerView's adapter and the fragment's field leaves
                    // neither holding the adapter once the binding is released.
                    $this$viewBinding.recyclerView.setAdapter(null);
                    searchEventsFragment.adapter = null;
                    return Unit.INSTANCE;
                }
        }
    }
}
