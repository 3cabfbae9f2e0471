package shareresult

import app.profile.l
import app.repository.RaceSyncLambda
import app.network2.Resource
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel

suspend fun ShareResultViewModel.loadShareResult(eventId: Long) {
    eventSelection.l(true)
    // The loading flag is set before the race sync and cleared after the result is handled.
    val result = s9.i_2.r(RaceSyncLambda(raceRepository, eventId, null))
    s9.i_2.y0(result as Resource<*>)
    // Reached only when the steps above do not throw; an exception leaves the flag set to true.
    eventSelection.l(false)
}
