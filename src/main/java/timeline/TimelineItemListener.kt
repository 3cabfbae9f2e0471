/*
 * A no-argument callback that always calls the fragment's openMessages; kind is stored but never
 * read, so every kind behaves the same.
 */
package timeline

import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Click handler of a timeline row for [fragment]. [kind] names the row; the timeline passes 0, the
 * chat support row, whose click opens the support chat's messages.
 */
class TimelineItemListener(val kind: Int, private val fragment: TimelineFragment) : () -> Unit {

    override fun invoke() {
        fragment.openMessages()
    }
}
