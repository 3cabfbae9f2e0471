/*
 * Gives the search participants screen its zero-argument actions and a pull-to-refresh listener,
 * branching on the index fixed at construction. As a Function0, index 0 sends the settings action
 * id, with the nav controller, to a.u. Any other index requests the next page of results when the
 * view model has a next link. As a refresh listener, onRefresh looks up view models through the
 * owner fragment rather than through the fragment field.
 */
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

public final class SearchParticipantsSupplier
implements Function0, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final int switchIndex;
    public final SearchParticipantsFragment fragment;
    /** The fragment a pull to refresh acts on (see {@link #onRefresh}). */
    public final androidx.fragment.app.Fragment owner;

    /**
     * As a pull-to-refresh listener: 14 reloads the find participants screen, 15 repeats the
     * search of the search screen.
     */
    public SearchParticipantsSupplier(int n, androidx.fragment.app.Fragment owner) {
        this.switchIndex = n;
        this.owner = owner;
        // Leaves fragment null when owner is another fragment type, so instances built this way
        // only suit onRefresh, which reads owner alone.
        this.fragment = owner instanceof SearchParticipantsFragment ? (SearchParticipantsFragment) owner : null;
    }

    public SearchParticipantsSupplier(SearchParticipantsFragment searchParticipantsFragment, int n) {
        this.switchIndex = n;
        this.fragment = searchParticipantsFragment;
        this.owner = searchParticipantsFragment;
    }

    @Override
    public final void onRefresh() {
        // The view models are the fragments' own, as their viewModels() delegates give them.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this.owner);
        // Any index other than 14 takes the search branch, not only 15.
        if (this.switchIndex == 14) {
            provider.get(nu.veldezo.event_core.feature.participants.FindParticipantsViewModel.class).refresh();
        } else {
            SearchParticipantsViewModel viewModel = provider.get(SearchParticipantsViewModel.class);
            String query = viewModel.query.getValue();
            // With no query set yet, an empty string is searched.
            viewModel.search(query != null ? query : "", true);
        }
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
                // Null when there is no pagination, no links or no next link; in each of these
                // cases no load starts.
                String string = pagination != null && (links = pagination.links) != null ? links.next : null;
                if (string != null) {
                    // SearchParticipantsRefresh receives the view model and the next link.
                    com.bumptech.glide.e_2.Z(androidx.lifecycle.v1.N(searchParticipantsViewModel), null, null, new SearchParticipantsRefresh(searchParticipantsViewModel, string, null), 3);
                }
                return unit;
            }
            // Index 0 has no body, so it leaves the switch and runs the settings action below; all
            // other indices return in the default branch first.
            case 0: 
        }
        KProperty[] classArray = SearchParticipantsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter("this$0", searchParticipantsFragment);
        android.support.v4.media.session.a.u(R.id.action_searchParticipantsFragment_to_settingsFragment, (NavController)searchParticipantsFragment.navigationHelper.getValue());
        return unit;
    }
}
