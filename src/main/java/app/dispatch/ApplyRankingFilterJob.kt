/*
 * A hand-written coroutine body that saves one ranking filter through the view model's repository
 * once the launching code invokes it with a scope and a continuation.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel

/**
 * The launch block of the ranking filter screen's apply button: stores [rankingFilter] as the
 * filter of its ranking, where the ranking search reads it. [completion] is the unused slot of the
 * compiled suspend lambda's constructor.
 */
class ApplyRankingFilterJob(
    val viewModel: RankingFilterViewModel,
    val rankingFilter: RankingFilter,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The scope is not used. The save runs as a fresh suspend block on the given continuation and
     * either returns its value directly or returns COROUTINE_SUSPENDED, in which case that
     * continuation is resumed later.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { viewModel.repository.saveRankingFilter(rankingFilter) }).startCoroutineUninterceptedOrReturn(continuation)
}
