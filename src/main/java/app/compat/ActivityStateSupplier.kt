/*
 * Supplies one object derived from the host activity, picked by kind: a saved-state view-model
 * factory, a fully-drawn report, a tracker, a repository, the default factory or the view-model
 * store. Any kind not listed, including 5, falls to the view-model store.
 */
package app.compat

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import kotlin.jvm.internal.Lambda

class ActivityStateSupplier(val activity: HostActivity, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> { val host = activity; SavedStateViewModelFactory(host.application, host, host.intent?.extras) }
        1 -> activity.reportFullyDrawn()
        // The tracker gets a nested kind-1 supplier, so running that supplier is what calls
        // reportFullyDrawn on the same activity.
        2 -> FullyDrawnTracker(activity.reportExecutor, ActivityStateSupplier(activity, 1))
        3 -> {
            val host = activity
            val repository = FollowerRepository(ActivityTask(host, 1))
            // Below API 33 nothing is registered, but the repository is still returned.
            if (Build.VERSION.SDK_INT >= 33) {
                // Registration must run on the main looper, so from any other thread it is posted
                // there and may finish after this call returns; on the main thread the key is
                // registered at once.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Handler(Looper.getMainLooper()).post(ActivitySetupTask(host, 0, repository))
                } else {
                    val timeKey = ChatMessageTimeKey(repository, 0, host)
                    host.registry.register(timeKey)
                }
            }
            repository
        }
        4, 6 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    }
}
