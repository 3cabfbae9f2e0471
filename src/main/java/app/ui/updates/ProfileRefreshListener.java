/*
 * On a pull-to-refresh gesture, reads the race state from the profile captured at construction and
 * launches ProfileRaceStateCoroutine in the view model's scope with it. The launch is
 * fire-and-forget and tied to the view model, so it is cancelled when the view model is cleared,
 * not when the fragment's view goes away.
 */
package app.ui.updates;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.profile.ProfileRaceStateCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;

/**
 * Pull-to-refresh on the event profile page: reloads the profile's lists for the state of the
 * race the profile's participant runs in.
 */
public final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventProfileFragment fragment;
    /**
     * Captured when the listener is made, so later profile changes are not seen here.
     */
    public final Profile profile;

    public ProfileRefreshListener(EventProfileFragment fragment, Profile profile) {
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public void onRefresh() {
        ProfileViewModel viewModel = fragment.getViewModel();
        Participant participant = profile.participant;
        Race race;
        // raceState is null when the profile has no participant or the participant has no race.
        RaceState raceState = null;
        if (participant != null && (race = participant.getRace()) != null) {
            raceState = race.state;
        }
        // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's dispatcher;
        // onRefresh returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ProfileRaceStateCoroutine(viewModel, raceState, null));
    }
}
