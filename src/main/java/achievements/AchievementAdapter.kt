/*
 * Shows a list of Achievement values through ListAdapter, which diffs each submitted list against
 * the previous one with DIFF_CALLBACK. Each row is bound as a single TextView formatted from the
 * fragment's string resources.
 */
package achievements

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.RaceState

/**
 * Lists a participant's achievements on the participant screen of [fragment], one line each:
 * the label and the position reached.
 */
class AchievementAdapter(private val fragment: Fragment) :
    ListAdapter<Achievement, AchievementAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each row is a bare TextView created in code, with no layout file and no layout params set
     * here.
     */
    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** The race phase of the last submitted list. */
    var raceState: RaceState? = null
        private set

    /**
     * Shows [achievements] for a race in [raceState]; [doOnCommit] runs once the list is shown.
     */
    fun submit(achievements: List<Achievement>, raceState: RaceState, doOnCommit: Runnable?) {
        // The phase is stored before the list is handed over, so it already matches the new list
        // when doOnCommit runs.
        this.raceState = raceState
        submitList(achievements, doOnCommit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val achievement = getItem(position)
        // The label resource is turned into text first, then passed with the position into
        // participant_achievement_position.
        holder.textView.text = fragment.getString(
            R.string.participant_achievement_position,
            fragment.getString(achievement.labelRes),
            achievement.position
        )
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Achievement>() {
            // Items match by label alone. A new position for the same label is therefore a content
            // change, and the row is rebound in place rather than removed and inserted; for
            // example, a label moving from 12 to 9.
            override fun areItemsTheSame(oldItem: Achievement, newItem: Achievement) =
                oldItem.labelRes == newItem.labelRes

            override fun areContentsTheSame(oldItem: Achievement, newItem: Achievement) =
                oldItem == newItem
        }
    }
}
