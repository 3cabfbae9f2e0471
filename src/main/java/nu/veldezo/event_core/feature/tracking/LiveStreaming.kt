package nu.veldezo.event_core.feature.tracking

import nu.veldezo.event_core.data.model.LivePassing

/**
 * Whether live passings are coming in for the selected race: at least one of them is stored. The
 * map header shows the live signal then, otherwise the offline one.
 */
fun List<LivePassing>?.isLiveStreamingEnabled(): Boolean = !isNullOrEmpty()
