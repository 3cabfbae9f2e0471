package app.progress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fades and scales the indicator in and runs its progress to the start offset, together. */
fun ProgressLoadingBlock(state: ProgressState): suspend CoroutineScope.() -> Unit = {
    launch { state.fadeAnim.animateTo(1f) }
    launch { state.scaleAnim.animateTo(1f) }
    launch { state.progressAnim.animateTo(if (state.indeterminate) 1f else state.startOffset) }
}

/** Marks the indicator refreshing, returns its progress to zero and fades it out, together. */
fun ProgressRefreshBlock(state: ProgressState): suspend CoroutineScope.() -> Unit = {
    state.isRefreshing.value = true
    launch { ProgressResetLambda(state).invoke(this) }
    launch { state.fadeAnim.animateTo(0f) }
}
