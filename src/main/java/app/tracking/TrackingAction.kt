/*
 * A FlowCollector whose behaviour is fixed by id at construction. emit casts target to the screen
 * that id expects and toggles that screen's banner for each value.
 */
package app.tracking

import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * Collects the values of a screen's flow; id chooses what is done with each value on target.
 * Id 5: the explore screen's newsletter state, showing the "subscribed" banner while it is true
 * and sliding it out again once it turns false.
 */
class TrackingAction(private val id: Int, private val target: Any) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (id) {
            5 -> {
                val banner = (target as ExploreFragment).subscribedBanner
                // Only a Boolean true shows the banner; false, null or any other value hides it.
                if (value == true) banner.show() else banner.hide()
            }
            7 -> {
                // The timeline shows its subscribed banner while the state is true.
                val banner = (target as nu.veldezo.event_core.feature.timeline.TimelineFragment).lazyContent
                if (value == true) banner.show() else banner.hide()
            }
            else -> throw IllegalArgumentException("Unknown collector id $id")
        }
    }
}
