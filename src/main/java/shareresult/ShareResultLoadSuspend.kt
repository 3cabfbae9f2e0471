package shareresult

import app.profile.l
import app.repository.RaceSyncLambda
import app.network2.Resource
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

suspend fun ShareResultViewModel.loadShareResult(eventId: Long) {
    eventSelection.l(true)
    // The loading flag is set before the race sync and cleared after the result is handled.
    val result = s9.i_2.r(RaceSyncLambda(raceRepository, eventId, null))
    s9.i_2.y0(result as Resource<*>)
    // Reached only when the steps above do not throw; an exception leaves the flag set to true.
    eventSelection.l(false)
}

/**
 * [loadShareResult] for race [raceId] as the launch block the share screen's Java callbacks pass
 * to a launch; [completion] is the unused slot of the compiled suspend lambda's constructor.
 */
class ShareResultLoadSuspend(
    val viewModel: ShareResultViewModel,
    val raceId: Long,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.loadShareResult(raceId) }).startCoroutineUninterceptedOrReturn(continuation)
}
