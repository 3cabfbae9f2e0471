/*
 * Relays values from one source into a MediatorLiveData, with a side effect for kind 10 only.
 */
package sources

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.timeline.TimelineViewModel

/**
 * Passes each value of a source on into [target]. Kind 10 is the timeline screen's stored
 * timeline: its pagination is kept on the view model for the next-page request first. Any other
 * kind forwards the value as it is.
 */
class SourceForwarder(
    private val owner: Any,
    private val kind: Int,
    private val target: MediatorLiveData<Any?>,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The pagination is stored before target changes, so observers of target that ask for the
        // next page already see it; a null timeline clears it.
        if (kind == 10) {
            (owner as TimelineViewModel).pagination = (value as Timeline?)?.pagination
        }
        target.value = value
    }
}
