/*
 * Starts work tied to a lifecycle. The outer coroutine lives in the owner's lifecycleScope, and
 * repeatOnLifecycle reruns block in a fresh child every time state is reached again.
 */
package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block each time owner reaches state and cancels it when owner drops below it; the returned
 * job ends the whole thing.
 */
fun launchWhileInState(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state, block)
    }
