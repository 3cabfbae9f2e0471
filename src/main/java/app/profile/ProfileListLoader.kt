package app.profile

import app.util.await
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.resource.dataOrNull
import nu.veldezo.event_core.feature.profile.ProfileViewModel

class ProfileListLoader(
    private val viewModel: ProfileViewModel
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The launch form the Java callers use: the continuation is supplied again by [invoke]. */
    constructor(viewModel: ProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    /** Runs [load] as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Leaves the current activities untouched when the result carries no data, so a failed fetch
     * never clears an already shown list.
     */
    suspend fun load() {
        val repository = viewModel.profileRepository
        val result = await(repository.activities())
        val activities = dataOrNull(result)
        if (activities != null) {
            viewModel.mutableActivities.value = activities
        }
    }
}
