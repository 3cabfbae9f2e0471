/*
 * Answers a swipe-to-refresh gesture by starting a ResumeRefreshTask built from the fragment's
 * timeline view model.
 */
package androidx.camera.camera2.internal

import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.timeline.ResumeRefreshTask
import com.bumptech.glide.e_2
import nu.veldezo.event_core.feature.timeline.TimelineFragment

/**
 * Pull-to-refresh on the timeline: loads the timeline and the unread count again in the view
 * model's scope (the same refresh as on resume).
 */
class h2_2(private val fragment: TimelineFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The view model is looked up on each pull instead of being stored, so the listener holds
        // only the fragment.
        val model = fragment.timelineViewModel
        e_2.Z(model.viewModelScope, null, null, ResumeRefreshTask(model, null), 3)
    }
}
