/*
 * Activity plumbing for back handling and fully drawn reporting, built from small runnables and
 * observers selected by an int kind. ActivitySetupTask (kind 0) registers a ChatMessageTimeKey
 * observer on the activity's lifecycle. On ON_CREATE and API 33 or later, that observer connects
 * the back dispatcher to the platform's OnBackInvokedDispatcher. ActivityTask (kind 1) finishes
 * the activity, and each runnable throws IllegalStateException for any other kind.
 */
package app.compat

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/** The activity whose state ActivityStateSupplier supplies. */
typealias HostActivity = ComponentActivity

/** The activity's back-press dispatcher. */
typealias FollowerRepository = OnBackPressedDispatcher

/** Runs the fully-drawn report on the activity's main thread. */
val HostActivity.reportExecutor: Executor
    get() = ContextCompat.getMainExecutor(this)

/** The lifecycle that the activity's observers are registered on. */
val HostActivity.registry: Lifecycle
    get() = lifecycle

/**
 * For a LifecycleRegistry, addObserver must be called on the main thread.
 */
fun Lifecycle.register(observer: LifecycleObserver) = addObserver(observer)

/** A fully-drawn reporter that runs report on executor once every reporter is done. */
fun FullyDrawnTracker(executor: Executor, report: () -> Any): FullyDrawnReporter =
    FullyDrawnReporter(executor) { report() }

/**
 * Re-reads which back callbacks are enabled, so the platform back callback is registered only
 * while one is. The dispatcher keeps this step private; it is reached by reflection.
 */
fun FollowerRepository.updateEnabledCallbacks() {
    // The method is looked up on every call. If the dispatcher has no such private method,
    // getDeclaredMethod throws NoSuchMethodException.
    OnBackPressedDispatcher::class.java.getDeclaredMethod("updateEnabledCallbacks")
        .apply { isAccessible = true }
        .invoke(this)
}

/** Kind 1: the back-press fallback, finishing the activity when no callback handles it. */
class ActivityTask(private val host: HostActivity, private val kind: Int) : Runnable {
    override fun run() {
        check(kind == 1) { "Unknown activity task $kind" }
        // finishAfterTransition first runs any exit shared-element transition, and otherwise
        // behaves like finish.
        host.finishAfterTransition()
    }
}

/** Kind 0: registers the back dispatcher's platform hookup on the activity's lifecycle. */
class ActivitySetupTask(
    private val host: HostActivity,
    private val kind: Int,
    private val dispatcher: FollowerRepository,
) : Runnable {
    override fun run() {
        check(kind == 0) { "Unknown activity setup task $kind" }
        // A LifecycleRegistry replays earlier events to a new observer, so a registration made
        // after creation still receives ON_CREATE.
        host.registry.register(ChatMessageTimeKey(dispatcher, 0, host))
    }
}

/**
 * Kind 0: once the activity is created (API 33+), hands the activity's platform back dispatcher
 * to the back-press dispatcher.
 */
class ChatMessageTimeKey(
    private val dispatcher: FollowerRepository,
    private val kind: Int,
    private val host: HostActivity,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // onBackInvokedDispatcher exists only from API 33, so the version check guards the call.
        // Other events and kinds do nothing.
        if (kind == 0 && event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(host.onBackInvokedDispatcher)
        }
    }
}
