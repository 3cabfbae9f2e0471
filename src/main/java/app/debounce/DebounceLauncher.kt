/*
 * Debounces calls: each invocation cancels the job held in the shared reference and launches a new
 * DebounceDelay, so liveData is updated only after calls stop for delayMs.
 */
package app.debounce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebounceLauncher(
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMs: Long,
    private val liveData: MutableLiveData<Any?>,
    private val source: LiveData<Any?>
) : (Any?) -> Unit {
    /**
     * The argument is ignored, because the copied value is read from source when the delay ends.
     */
    override fun invoke(p1: Any?) {
        job.element?.cancel()
        job.element = scope.launch {
            DebounceDelay(delayMs, liveData, source).run()
        }
    }
}
