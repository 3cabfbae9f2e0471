/*
 * Renders a mixed list of headers, notifications and plain marker values in a ListAdapter.
 * getItemViewType picks a row type from each item's class or marker value, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills the row and wires the three callbacks given
 * at construction. Binding the "load_next" row is what calls onLoadMore, so paging follows the
 * list being scrolled to its end.
 */
package app.notifications

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemEmptyBinding
import app.holder.EmptyNotificationsHolder
import app.ui2.FragmentActionCallback
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.feature.notifications.NotificationHeader

/**
 * Lists the notifications, optionally split by section headers, with an "empty" row for an empty
 * list and a "load_next" row that asks for the next page when it is shown. Notifications about a
 * participant get the participant row with a remove button; the others are removed by a long
 * press. The header of a section removes all notifications.
 */
class NotificationsAdapter(
    val onNotificationClicked: (Notification) -> Unit,
    val onDeleteClicked: (Notification) -> Unit,
    val onDeleteAllClicked: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** Runs when the "load_next" row is shown, to load the next page. */
    @JvmField var onLoadMore: () -> Unit = {}

    /**
     * Order matters: the three participant subclasses are tested before the general Notification
     * case, which would otherwise catch them as TYPE_GENERAL. Anything that is not a header, a
     * notification or "load_next" gets the empty row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NotificationHeader -> TYPE_HEADER
        is Notification.ParticipantStarted, is Notification.ParticipantPassed, is Notification.ParticipantFinished -> TYPE_PARTICIPANT
        is Notification -> TYPE_GENERAL
        "load_next" -> TYPE_LOAD_NEXT
        else -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_EMPTY) {
            // The empty row has its own holder, with a FragmentActionCallback built from 12 and
            // this adapter; every other type shares the bare RowHolder and is filled by view
            // lookups at bind time.
            return EmptyNotificationsHolder(ItemEmptyBinding.inflate(inflater, parent), FragmentActionCallback(12, this))
        }
        val layout = when (viewType) {
            TYPE_HEADER -> R.layout.item_header
            TYPE_PARTICIPANT -> R.layout.item_notification_participant
            TYPE_GENERAL -> R.layout.item_notification_general
            else -> R.layout.item_loader
        }
        return RowHolder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is NotificationHeader -> {
                // Lookups use null-safe calls, so a layout without one of these views just skips
                // it.
                view.findViewById<TextView>(R.id.text)?.setText(item.textRes)
                view.findViewById<TextView>(R.id.action)?.apply {
                    setText(R.string.general_remove)
                    setOnClickListener { onDeleteAllClicked() }
                }
            }
            is Notification -> {
                view.findViewById<TextView>(R.id.title)?.text = item.title
                // The time is relative to now at minute resolution, for example "5 minutes ago";
                // the text is fixed at bind time and only changes when the row is bound again.
                view.findViewById<TextView>(R.id.time)?.text = DateUtils.getRelativeTimeSpanString(
                    item.date.toInstant().toEpochMilli(),
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS,
                )
                view.setOnClickListener { onNotificationClicked(item) }
                // Whether the inflated layout has a button view decides between a remove button
                // with initials and a long-press remove.
                val removeButton = view.findViewById<View>(R.id.button)
                if (removeButton != null) {
                    removeButton.setOnClickListener { onDeleteClicked(item) }
                    view.findViewById<TextView>(R.id.initials)?.text = participantInitials(item)
                } else {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    view.setOnLongClickListener {
                        onDeleteClicked(item)
                        true
                    }
                }
            }
            "load_next" -> onLoadMore()
            else -> Unit
        }
    }

    /** The initials of the participant the notification is about, or empty for other kinds. */
    private fun participantInitials(notification: Notification): String {
        val participant = when (notification) {
            is Notification.ParticipantStarted -> notification.participant
            is Notification.ParticipantPassed -> notification.participant
            is Notification.ParticipantFinished -> notification.participant
            else -> return ""
        }
        return participant.getInitials()
    }

    /**
     * A bare holder: all state lives in the views, which onBindViewHolder refills each time.
     */
    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_GENERAL = 1
        private const val TYPE_PARTICIPANT = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_LOAD_NEXT = 4

        /** Rows are the same item when they are equal: headers and markers by identity, notifications as data. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Because identity is also plain equality, a notification whose data changed counts as
            // a different item and is removed and inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
