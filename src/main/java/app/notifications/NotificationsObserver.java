/*
 * Reacts to three kinds of values from the notifications screen, picked by the type given at
 * construction. Type 0 takes a tapped Notification and navigates according to its subtype. Type 1
 * takes a Boolean that drives the pull-to-refresh spinner. Any other value takes the full
 * notification list and rebuilds the adapter's rows. Those rows mix Notification objects with
 * NotificationHeader markers and the plain strings "empty" and "load_next", so the adapter must
 * handle every one of these item kinds. Every branch returns Unit.
 */
package app.notifications;

import app.ArticleBottomSheetDirections;
import app.TrackingDirections;
import app.ZeroConstants;

import kotlin.collections.builders.ListBuilder;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

import lists.ListUtils;

import androidx.navigation.NavController;

import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.notifications.NotificationHeader;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.reflect.KProperty;

public final class NotificationsObserver implements Function1 {
    public final int type;
    public final NotificationsFragment fragment;

    public NotificationsObserver(NotificationsFragment notificationsFragment, int type) {
        this.type = type;
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        NotificationsFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Notification notification = (Notification) obj;
                KProperty[] delegatedProperties = NotificationsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("notification", notification);
                // Articles open the article bottom sheet with the article's id, and the subtypes
                // below each pick their own destination. A subtype not listed here leaves
                // navigation untouched.
                if (notification instanceof Notification.Article) {
                    NavController navController = fragment.getNavArgs();
                    int stable = ZeroConstants.$stable;
                    e0_2.i(navController, new ArticleBottomSheetDirections(((Notification.Article) notification).id));
                } else if (notification instanceof Notification.OfficialResults) {
                    android.support.v4.media.session.a.u(R.id.action_notificationsFragment_to_ranking_list, fragment.getNavArgs());
                } else if (notification instanceof Notification.ParticipantFinished) {
                    // A finished participant supplies its own directions instead of the tracking
                    // route used for passed and started participants.
                    e0_2.i(fragment.getNavArgs(), ((Notification.ParticipantFinished) notification).participant.getDirections());
                } else if (notification instanceof Notification.ParticipantPassed) {
                    NavController navController = fragment.getNavArgs();
                    int stable = ZeroConstants.$stable;
                    Participant participant = ((Notification.ParticipantPassed) notification).participant;
                    // Passed and started participants both go to the tracking screen, keyed by
                    // participant id and race id.
                    e0_2.i(navController, new TrackingDirections(participant.id, participant.raceId));
                } else if (notification instanceof Notification.ParticipantStarted) {
                    NavController navController = fragment.getNavArgs();
                    int stable = ZeroConstants.$stable;
                    Participant participant = ((Notification.ParticipantStarted) notification).participant;
                    e0_2.i(navController, new TrackingDirections(participant.id, participant.raceId));
                }
                break;
            }
            case 1: {
                KProperty[] delegatedProperties = NotificationsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // The Boolean goes straight to setRefreshing, so true shows the spinner and false
                // hides it.
                fragment.getBinding().refreshLayout.setRefreshing(((Boolean) obj).booleanValue());
                break;
            }
            default: {
                List<Notification> list = (List) obj;
                KProperty[] delegatedProperties = NotificationsFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNull(list);
                Pagination pagination = fragment.getViewModel().pagination;
                Links links = pagination != null ? pagination.links : null;
                // The next-page flag comes from the view model's pagination, not from the list
                // itself, so it depends on the pagination held at the moment this list arrives.
                boolean hasNextPage = (links != null ? links.next : null) != null;
                ListAdapter diffListAdapter = fragment.adapter;
                ListBuilder listBuilder = ListUtils.createListBuilder();
                // An empty list yields the single row "empty". No load_next row is added in this
                // case, even when a next link exists.
                if (list.isEmpty()) {
                    listBuilder.add("empty");
                } else {
                    // Notifications from the last hour are listed as recent, the rest as earlier.
                    Iterable iterable = list;
                    ArrayList recentList = new ArrayList();
                    for (Object item : iterable) {
                        // For example, checked at 12:00, an item dated 11:30 is after 11:00 and
                        // counts as recent. One dated exactly 11:00 is not after it, so it counts
                        // as earlier.
                        if (((Notification) item).getDate().isAfter(ZonedDateTime.now().minusHours(1L))) {
                            recentList.add(item);
                        }
                    }
                    ArrayList earlierList = new ArrayList();
                    for (Object item : iterable) {
                        if (!((Notification) item).getDate().isAfter(ZonedDateTime.now().minusHours(1L))) {
                            earlierList.add(item);
                        }
                    }
                    // Each header is added only when its group has items, so a list holding only
                    // old notifications shows no RECENT header.
                    if (!recentList.isEmpty()) {
                        listBuilder.add(NotificationHeader.RECENT);
                        listBuilder.addAll(recentList);
                    }
                    if (!earlierList.isEmpty()) {
                        listBuilder.add(NotificationHeader.EARLIER);
                        listBuilder.addAll(earlierList);
                    }
                    // With one 10-minute-old item, two 3-hour-old items and a next link, the rows
                    // are RECENT, item, EARLIER, item, item, load_next.
                    if (hasNextPage) {
                        listBuilder.add("load_next");
                    }
                }
                // The whole row list is rebuilt and submitted on each emission, and the
                // ListAdapter works out the changes from it.
                diffListAdapter.submitList(ListUtils.build(listBuilder));
                break;
            }
        }
        return unit;
    }
}
