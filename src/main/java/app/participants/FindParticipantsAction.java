/*
 * Zero-argument action bound to a FindParticipantsFragment, with kind choosing what it does. Kind
 * 0 navigates from the participant search to the settings screen. Any other kind asks the
 * fragment's view model for the next page of participants when the current pagination carries a
 * next link. Returns Unit in every case.
 */
package app.participants;

import androidx.lifecycle.v1;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

public final class FindParticipantsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final FindParticipantsFragment fragment;

    public FindParticipantsAction(FindParticipantsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        FindParticipantsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] properties = FindParticipantsFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("this$0", fragment);
                // Passes the settings navigation action id and the NavController taken from the
                // fragment's navController to a.u.
                android.support.v4.media.session.a.u(R.id.action_findParticipantsFragment_to_settingsFragment, (androidx.navigation.NavController) fragment.navController.getValue());
                return unit;
            default:
                kotlin.reflect.KProperty[] properties2 = FindParticipantsFragment.delegatedProperties;
                checks.Intrinsics.checkNotNullParameter("this$0", fragment);
                FindParticipantsViewModel viewModel = fragment.getViewModel();
                Pagination pagination = viewModel.pagination;
                // A null pagination leaves links null, so the request is skipped just as it is for
                // a missing next link.
                Links links = pagination != null ? pagination.links : null;
                // Only loads more when the pagination offers a next link.
                if (links != null) {
                    String next = links.next;
                    if (next != null) {
                        // Builds a FindParticipantsRefresh from the view model and the next link
                        // string, and hands it to e_2.Z together with v1.N of the view model.
                        com.bumptech.glide.e_2.Z(v1.N(viewModel), null, null, new FindParticipantsRefresh(viewModel, next, null), 3);
                    }
                }
                return unit;
        }
    }
}
