/*
 * Suspending wrapper that hands the lifecycle owner, minimum state and block unchanged to v1.k0,
 * and returns when that call returns.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.v1
import kotlinx.coroutines.CoroutineScope

suspend fun whenStateAtLeast(
    lifecycle: LifecycleOwner,
    minState: Lifecycle.State,
    action: suspend CoroutineScope.() -> Unit,
) {
    v1.k0(lifecycle, minState, action)
}
