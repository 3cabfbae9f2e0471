/*
 * A launchable suspend block that, when run, builds a ParticipantsLoader from the view model and
 * the event's race list and calls its run method, so that the race choice happens inside the
 * launching coroutine.
 */
package app.tracking2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.TrackingViewModel

/**
 * Picks the race the map shows once the event's races are known (see [ParticipantsLoader]): the
 * stored selection, the user's own race, the last viewed race or the first one. Launch supplies
 * the completion.
 */
class UpdateParticipantsTask(
    val model: TrackingViewModel,
    val races: List<Race>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ParticipantsLoader(model, races).run()
    }
}
