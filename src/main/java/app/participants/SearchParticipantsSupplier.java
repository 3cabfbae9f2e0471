package app.participants;

import checks.Intrinsics;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.shared.data.model.Links;
import nu.veldezo.shared.data.model.Pagination;

import kotlin.reflect.KProperty;

/**
 * Index 0 opens settings, and any other index loads the next page.
 */
public final class SearchParticipantsSupplier
implements Function0 {
    public final int switchIndex;
    public final SearchParticipantsFragment fragment;

    public SearchParticipantsSupplier(SearchParticipantsFragment searchParticipantsFragment, int n) {
        this.switchIndex = n;
        this.fragment = searchParticipantsFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int n = this.switchIndex;
        SearchParticipantsFragment searchParticipantsFragment = this.fragment;
        switch (n) {
            default: {
                KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
                SearchParticipantsViewModel searchParticipantsViewModel = searchParticipantsFragment.getViewModel();
                Pagination pagination = searchParticipantsViewModel.pagination;
                Links links;
                String string = pagination != null && (links = pagination.links) != null ? links.next : null;
                // With no next link, nothing is requested, so calling this again at the end of the
                // list does nothing.
                if (string != null) {
                    com.bumptech.glide.e_2.Z(androidx.lifecycle.v1.N(searchParticipantsViewModel), null, null, new SearchParticipantsRefresh(searchParticipantsViewModel, string, null), 3);
                }
                return unit;
            }
            case 0: 
        }
        KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
        android.support.v4.media.session.a.u(R.id.action_searchParticipantsFragment_to_settingsFragment, (NavController)searchParticipantsFragment.navigationHelper.getValue());
        return unit;
    }
}
