/*
 * RecyclerView holder that shows a participant's replay state as a status line, a donut progress
 * and a trailing speed text. updateStatus asks statusSource for time lost and a duration, then
 * fills all three views. The replay loop functions call updateStatus repeatedly, and updateJob can
 * hold that running coroutine. onAction and reset clear the avatar so a reused holder does not
 * show the previous image.
 */
package app.replay5

import androidx.lifecycle.LifecycleOwner
import app.binding.ProfileBinding
import app.event.ui.ActionCallback
import app.image.ImageRequests
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import app.replay2.ReplayAdapterCallback
import app.icons.DrawableIcons
import app.util.bindCallback
import app.util.toDisplayString
import com.mylaps.eventapp.ljubljanamarathon.R
import java.time.Duration
import nu.veldezo.event_core.data.model.formatHoursMinutesSeconds
import android.widget.TextView
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType

class ReplayViewHolder(
    @JvmField val binding: ProfileBinding,
    @JvmField val lifecycleOwner: LifecycleOwner,
    private val statusSource: suspend (ReplayPassing) -> Pair<Double, Duration>,
    callback: ReplayAdapterCallback
) : BaseViewHolder(binding.root), ActionCallback {

    /**
     * This class never assigns or cancels the job; code that uses the holder manages it.
     */
    @JvmField var updateJob: Job? = null

    init {
        // Sets the donut's finished stroke color once, when the holder is created, rather than on
        // every bind.
        bindCallback(callback)
        (binding.progressView as DonutProgress).setFinishedStrokeColor(DrawableIcons.primaryColor())
    }

    suspend fun updateStatus(item: ReplayPassing, totalTime: Double) {
        // The first value of the pair is the time lost; the second is the duration that is
        // formatted into the trailing text.
        val (timeLost, minSpeed) = statusSource(item)
        val context = this.binding.root.context

        (this.binding.positionView as TextView).text = when (item.type) {
            // A finish passing shows only the total time. Any other passing shows the time lost as
            // well as the total.
            TimingLoopType.FINISH -> context.getString(R.string.general_participant_status_after_finished,
                totalTime.toDisplayString(context, true))
            else -> context.getString(R.string.general_participant_status_during,
                timeLost.toDisplayString(context, false, 2),
                totalTime.toDisplayString(context, true))
        }

        (this.binding.progressView as DonutProgress).setProgress((timeLost / totalTime).toFloat())

        (binding.trailingView as TextView).text = minSpeed.formatHoursMinutesSeconds(false, item.type == TimingLoopType.FINISH)
    }

    /**
     * Clears image requests tied to the avatar and drops its drawable, so nothing from the last
     * item stays visible.
     */
    override fun onAction() {
        ImageRequests.clear("image", binding.avatar, binding.avatar)
        binding.avatar.setImageDrawable(null)
    }

    /** Clears what the previous item left in this reused holder before it is bound again. */
    fun reset() = onAction()

    companion object{
        const val DEFAULT_VALUE = 0

        /** Static form of [updateStatus], as the Java continuation calls it. */
        @JvmStatic
        suspend fun updateStatus(holder: ReplayViewHolder, item: ReplayPassing, totalTime: Double) =
            holder.updateStatus(item, totalTime)
    }
}
