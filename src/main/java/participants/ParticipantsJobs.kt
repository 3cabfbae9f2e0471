/*
 * Wraps three participant loads as suspend lambdas over a coroutine scope, so a view model can
 * launch them: a search query, a race list refresh and the first page of one race. Each keeps its
 * view model and arguments as fields. On invoke, each delegates to one function from
 * app.participants and ignores the scope. The completion argument is accepted but never stored.
 */
package participants

import app.participants.findParticipantsByRace
import app.participants.findParticipantsUpdate
import app.participants.searchParticipantsQueryJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel

/**
 * Runs a search for [query]; a new query ([isNewQuery]) runs at once, a changed one waits a
 * moment first (see [searchParticipantsQueryJob]). Launch supplies the completion.
 */
class SearchQueryJob(
    val viewModel: SearchParticipantsViewModel,
    val isNewQuery: Boolean,
    val query: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The new-query flag and the query go through unchanged; the delegate decides whether to
        // wait.
        searchParticipantsQueryJob(viewModel, isNewQuery, query)
    }
}

/** Reloads the races of the find participants screen (see [findParticipantsUpdate]). */
class RefreshJob(
    val viewModel: FindParticipantsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        findParticipantsUpdate(viewModel)
    }
}

/** Loads the first page of participants of race [raceId], -1 for every race (see [findParticipantsByRace]). */
class RaceParticipantsJob(
    val viewModel: FindParticipantsViewModel,
    val raceId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        findParticipantsByRace(viewModel, raceId)
    }
}
