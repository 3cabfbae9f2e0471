package mireria

import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

/**
 * Collects header state until cancelled; collector index 1 selects the header handler.
 */
@Suppress("SameReturnValue", "FunctionName")
internal suspend fun MireRiaFragment.collectOverviewState() =
    viewModel.headerStateFlow.flow.collect(MireRiaCollector(this, 1))

/** The state flow as a plain Flow: its current value first, then each change. */
internal val <T> kotlinx.coroutines.flow.StateFlow<T>.flow: kotlinx.coroutines.flow.Flow<T>
    get() = this
