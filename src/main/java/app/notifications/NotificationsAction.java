/*
 * Holds one of two click actions for the notifications screen, chosen by the type given at
 * construction. Type 0 navigates from notifications to settings, and any other value asks the view
 * model for the next page of notifications. The fragment is captured at construction and read on
 * each invoke, which always returns Unit.
 */
package app.notifications;

import androidx.lifecycle.v1;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.reflect.KProperty;

public final class NotificationsAction implements Function0 {
    public final int type;
    public final NotificationsFragment fragment;

    public NotificationsAction(NotificationsFragment notificationsFragment, int type) {
        this.type = type;
        this.fragment = notificationsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        NotificationsFragment fragment = this.fragment;
        // Any type other than 0 falls to the paging branch, so a value such as 1 or 5 loads the
        // next page.
        switch (type) {
            case 0: {
                KProperty[] delegatedProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Passes the settings action id and the fragment's NavController to
                // android.support.v4.media.session.a.u.
                android.support.v4.media.session.a.u(R.id.action_notificationsFragment_to_settingsFragment, fragment.getNavArgs());
                break;
            }
            default: {
                KProperty[] delegatedProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                NotificationsViewModel viewModel = fragment.getViewModel();
                Pagination pagination = viewModel.pagination;
                // Only load another page when the pagination offers a next link.
                if (pagination != null) {
                    Links links = pagination.links;
                    if (links != null) {
                        String next = links.next;
                        if (next != null) {
                            // Hands a NotificationsPageLoader holding the view model and the next
                            // link to e_2.Z, together with v1.N of the view model. The trailing
                            // null, null and 3 arguments are passed as they stand.
                            com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new NotificationsPageLoader(viewModel, next, null), 3);
                        }
                    }
                }
                break;
            }
        }
        return unit;
    }
}
