package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in this owner's lifecycle scope each time the lifecycle reaches [state], cancelling
 * it when the lifecycle drops below; the returned job stops the whole repetition.
 */
fun LifecycleOwner.launchRepeatingOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch { repeatOnLifecycle(state, block) }
