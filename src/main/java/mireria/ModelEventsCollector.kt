/*
 * Collects loadingStateFlow into a MireRiaCollector built from this fragment and 0.
 */
package mireria

import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

@Suppress("SameReturnValue", "FunctionName")
internal suspend fun MireRiaFragment.collectModelEvents() =
    viewModel.loadingStateFlow.collect(MireRiaCollector(this, 0))
