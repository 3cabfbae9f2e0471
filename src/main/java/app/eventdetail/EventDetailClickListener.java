/*
 * Handles three header clicks of the event detail sheet, with classId fixed at construction
 * choosing share, open or map. Share and open act on the event currently held in the view model's
 * event value and do nothing while it is null, for example before the event has loaded. The map
 * branch needs no loaded event because it takes the id from the fragment's navigation arguments.
 */
package app.eventdetail;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import checks.Intrinsics;
import app.event.list.ArticleReference;
import androidx.navigation.NavController;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.main.MainViewModel;
import kotlin.reflect.KProperty;
import sharing.ShareUtils;

public final class EventDetailClickListener implements View.OnClickListener {
    /**
     * 0 shares, 1 opens the event through MainViewModel, and any other value goes to the filter
     * map.
     */
    public final int classId;
    public final EventDetailBottomSheetFragment fragment;

    public EventDetailClickListener(EventDetailBottomSheetFragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        EventDetailBottomSheetFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] classArrayArr = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Event event = (Event) fragment.getViewModel().event.getValue();
                if (event != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue("requireActivity(...)", requireActivity);
                    // The share reference uses the type "event", the key "event_id" and the
                    // event's id, with null as its last argument.
                    ShareUtils.share(requireActivity, new ArticleReference("event", "event_id", event.id, null));
                    return;
                }
                return;
            case 1:
                KProperty[] classArrayArr2 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Event event2 = (Event) fragment.getViewModel().event.getValue();
                if (event2 != null) {
                    MainViewModel mainViewModel = (MainViewModel) fragment.getMainViewModel();
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue("requireContext(...)", requireContext);
                    // Opening needs a Context, so requireContext throws IllegalStateException if
                    // the fragment is no longer attached.
                    mainViewModel.openEvent(requireContext, event2);
                    return;
                }
                return;
            default:
                KProperty[] classArrayArr3 = EventDetailBottomSheetFragment.properties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NavController navController = (NavController) fragment.componentHolder.getValue();
                EventDetailBottomSheetFragmentArgs args = (EventDetailBottomSheetFragmentArgs) fragment.getNavArgs();
                // Builds ActionEventDetailToEventsFilterMap with a null first argument, the
                // eventId nav argument and false, and hands it with the NavController to e0_2.i.
                e0_2.i(navController, new ActionEventDetailToEventsFilterMap(null, args.eventId, false));
                return;
        }
    }
}
