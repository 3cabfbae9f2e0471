/*
 * Fragment result callback routed by index; the view model is read from the fragment when a result
 * arrives, not at construction, so the model current at that moment is used. Any other index
 * throws IllegalArgumentException on the first result.
 */
package results

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.timeline.ResumeRefreshTask
import com.bumptech.glide.e_2
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Fragment result listener for the timeline; [index] picks the result it handles.
 * 12: a selfie was removed, so the timeline (which shows the selfie update) is loaded again.
 */
class FragmentResultCallback(
    private val index: Int,
    private val fragment: TimelineFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        when (index) {
            12 -> {
                val model = fragment.timelineViewModel
                e_2.Z(model.viewModelScope, null, null, ResumeRefreshTask(model, null), 3)
            }
            else -> throw IllegalArgumentException("Unknown fragment result callback $index")
        }
    }
}
