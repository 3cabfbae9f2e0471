/*
 * Each call wraps its result in a new MutableLiveData; owner is never read.
 */
package switchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.Timeline

/**
 * Maps a timeline screen value to the LiveData the screen switches to. Kind 18 gives whether the
 * timeline header starts expanded: only when the timeline has header components. Any other kind
 * passes the value on unchanged.
 */
class TimelineSwitchMapper(private val kind: Int, private val owner: Any) : (Any?) -> LiveData<Any?> {

    override fun invoke(value: Any?): LiveData<Any?> = when (kind) {
        // A null timeline or an empty header gives false; a timeline whose header has two
        // components gives true.
        18 -> MutableLiveData<Any?>(!(value as Timeline?)?.header.isNullOrEmpty())
        else -> MutableLiveData(value)
    }
}
