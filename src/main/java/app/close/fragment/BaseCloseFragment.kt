/*
 * Tracks whether the fragment is really on screen and acts only when that state changes. It stops
 * a channel controller's transition timer on show and starts it on hide, and makes sure two
 * background services are running. Visibility is worked out again from isAdded, isVisible and
 * isResumed, and latestIsFragmentVisible keeps the last result. On API 26 and above, services
 * start at once only if the whole process is resumed; otherwise a DelayedAction is posted for 300
 * ms later. A WorkerThread is created and started on each resume and interrupted on pause.
 */
package app.close.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.BaseViewModel
import app.activity.FragmentObserverFunction
import app.activity.HandleFailureFunction
import app.analytics2.AnalyticsTracker
import app.concurrent.WorkerThread
import functions.ValueCallback
import app.jalnorex.FunctionObserverWrapper
import app.tasks.DelayedAction
import app.ui.scroll.ChatConstants
import com.garnoro.close.application.BackgroundService
import com.garnoro.close.application.QueueRunnerService
import com.garvizo.close.channel.sdk.CloseChannelController

abstract class BaseCloseFragment : Fragment() {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment.
     * onFragmentHidden clears every pending message, including a delayed service start.
     */
    private val handler: Handler = Handler()

    /**
     * Null means visibility has not been worked out yet, so a first hidden result is stored
     * without firing onFragmentHidden.
     */
    internal var latestIsFragmentVisible: Boolean? = null

    internal open val handleFailure: ValueCallback = HandleFailureFunction(1)

    private var visibilityThread: Thread? = null

    internal lateinit var tracker: AnalyticsTracker

    /**
     * Example: a first call while hidden changes null to false with no callback. A later visible
     * call changes false to true and fires onFragmentVisible. A hidden call after that changes
     * true to false and fires onFragmentHidden.
     */
    fun updateFragmentVisibility() {
        val isFragmentVisible: Boolean = isAdded() && isVisible && isResumed
        var latestValue: Boolean? = latestIsFragmentVisible
        if (latestValue != isFragmentVisible) {
            // The previous value is read before it is overwritten, so the hidden branch can tell
            // the first evaluation apart from a real true-to-false change.
            latestValue = latestIsFragmentVisible
            latestIsFragmentVisible = isFragmentVisible
            if (isFragmentVisible) {
                onFragmentVisible()
            } else if (latestValue != null) {
                onFragmentHidden()
            }

        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached. tracker is lateinit, so reading
        // it before this point throws UninitializedPropertyAccessException.
        val appFragmentActivity = this.requireActivity()
        tracker = AnalyticsTracker(appFragmentActivity)
    }

    open fun onFragmentHidden() {
        // Dropping all callbacks cancels a service start that onFragmentVisible posted but that
        // has not run yet.
        handler.removeCallbacksAndMessages(null)
        CloseChannelController.getInstance(requireActivity().getApplication()).startFragmentTransitionTimer()
    }

    open fun onFragmentVisible() {
        CloseChannelController.getInstance(requireActivity().getApplication()).stopFragmentTransitionTimer()
        // From API 26, startService from a process in the background throws IllegalStateException,
        // so the start is deferred unless the process lifecycle is resumed.
        if (Build.VERSION.SDK_INT >= 26) {
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                this.startServices()
            } else {
                // Waits 300 ms, the same value as START_SERVICES_DELAY_MILLIS, and is cancelled if
                // the fragment is hidden first.
                handler.postDelayed(DelayedAction(7, this), 300L)
                val level = ChatConstants.logLevel
            }
        } else {
            this.startServices()
        }
    }

    override fun onPause() {
        super.onPause()
        // Works out visibility again while pausing, so a change from visible to hidden reaches
        // onFragmentHidden.
        updateFragmentVisibility()
        visibilityThread?.interrupt()
    }

    override fun onResume() {
        super.onResume()
        // A new thread is needed on each resume because a Java Thread can be started only once;
        // the one from before was interrupted in onPause.
        visibilityThread = WorkerThread(this, 4)
        visibilityThread!!.start()
    }

    /**
     * Each service is started only while its static running flag is false. A null context skips
     * the start, and any exception is swallowed, such as the background-start
     * IllegalStateException.
     */
    fun startServices() {
        try {
            if (!QueueRunnerService.running) {
                // The intents live in the companion, so they are built once and shared by every
                // instance of every subclass.
                if (mQueueRunnerServiceIntent == null) {
                    mQueueRunnerServiceIntent = Intent(this.getContext(), QueueRunnerService::class.java)
                }

                val level = ChatConstants.logLevel

                val context: Context? = this.getContext()
                if (context != null) {
                    context.startService(mQueueRunnerServiceIntent)
                }
            }

            if (!BackgroundService.running) {
                if (mBackgroundServiceIntent == null) {
                    mBackgroundServiceIntent = Intent(this.getContext(), BackgroundService::class.java)
                }

                val level = ChatConstants.logLevel

                val context: Context? = this.getContext()
                if (context != null) {
                    context.startService(mBackgroundServiceIntent)
                }
            }
        } catch (e: Exception) {
            val level = ChatConstants.logLevel
        }
    }

    fun subscribeUi(viewModel: BaseViewModel) {
        // This fragment is passed as the lifecycle owner, so the observation is tied to its
        // lifecycle.
        viewModel.store.observe(this, FunctionObserverWrapper(FragmentObserverFunction(0, this)))
    }

    companion object {
        private val TAG: String = "CloseFragment"
        private const val START_SERVICES_DELAY_MILLIS: Long = 300L
        private const val VISIBILITY_POLLING_FOR_INTERVAL_TIME_MS: Long = 100L
        private var mBackgroundServiceIntent: Intent? = null
        private var mQueueRunnerServiceIntent: Intent? = null
    }
}
