package app.explore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.explore.ExploreViewModel

/**
 * Adapts the view model's suspend refresh into a plain () -> Unit callback.
 */
internal class ExploreRefreshFunction(private val receiver: ExploreViewModel) : () -> Unit {

    /** The function-reference form the Java composable builds (arity, receiver, owner, name, signature, flags). */
    constructor(arity: Int, receiver: ExploreViewModel, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver)

    override fun invoke() {
        // Runs in viewModelScope, so a refresh in progress is cancelled when the view model is
        // cleared.
        receiver.viewModelScope.launch { receiver.refresh() }
    }
}
