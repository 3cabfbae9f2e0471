/*
 * Bridges a Flow to a LiveData-style Observer: collection runs in the owner's lifecycleScope, and
 * repeatOnLifecycle collects the flow anew each time the owner is started again. Cancelling the
 * returned job, or destroying the owner, ends it for good.
 */
package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands every value of [flow] to [observer] while [owner] is at least started; collection stops
 * when it is stopped and starts again when it is started again.
 */
fun <T> observeWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, observer: Observer<in T>): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { observer.onChanged(it) }
        }
    }
