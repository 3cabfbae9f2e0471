/*
 * Collects the loading state only while the fragment is at least STARTED. repeatOnLifecycle
 * cancels collection when the fragment drops below that state and starts it again on return.
 */
package mireria

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

@Suppress("SameReturnValue", "FunctionName")
internal suspend fun MireRiaFragment.launchModelEvents() =
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectModelEvents()
    }
