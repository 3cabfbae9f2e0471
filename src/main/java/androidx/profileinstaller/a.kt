/*
 * Hands each result code and its data to executor inside a DispatchRunnable built with this
 * reporter; the thread it runs on is executor's choice.
 */
package androidx.profileinstaller

import app.compat.DispatchRunnable
import java.util.concurrent.Executor

/**
 * Reports the result codes of a profile write to the diagnostics callback b, on executor.
 */
class a(private val executor: Executor, @JvmField val b: ProfileInstaller.DiagnosticsCallback) {
    fun result(code: Int, data: Any?) {
        executor.execute(DispatchRunnable(this, data, code, 4))
    }
}
