package nu.veldezo.event_core.feature.share_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.telemetry.ViewVisibility

/** Runs [block] with each value of this live data while [owner] is active. */
fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, block: (T) -> Unit) {
    ViewVisibility.observeValue(this, owner, block)
}
