/*
 * Drives a per-second countdown shown inside chat message views, keyed by each chat message's uuid
 * in two parallel maps: views holds the bound layout and messageItems holds the content.
 * startCountdown schedules a daemon Timer whose task posts refreshViews back onto the Handler's
 * thread. Each tick picks a target date, either the next countdown-enabled time slot or the show
 * start, and renders days or HH:MM:SS. Entries whose target has passed or whose timetable has
 * ended are hidden and queued for removal, and the timer stops once views is empty.
 */
package app.chat.countdown

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.view.View
import androidx.camera.core.impl.utils.executor.f_2
import androidx.core.content.ContextCompat
import app.chat.state.ChatMessageAdapter
import app.telemetry.ViewVisibility
import app.ui.binding.DateSectionBinding
import chat.content.ChatMessageContent
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import java.util.TimerTask
import java.util.Date
import java.util.Timer
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate

class ChatCountdownUpdater(chatMessageAdapter: ChatMessageAdapter, val chatFragment: ChatFragment, val context: Context) {
    /**
     * Both timer and countdownTask are null while stopped; startCountdown uses a non-null
     * countdownTask as the "already running" signal.
     */
    var timer: Timer? = null
    var countdownTask: TimerTask? = null
    val backgroundColor: Int
    val messageTextColor: Int
    val transparentColor: Int
    val countdownTimeColor: Int
    val collapsedHeight: Int
    val expandedHeight: Int
    /**
     * Keyed by chat message uuid, the same key used in messageItems; the view's R.id.VIEW_TAG_UUID
     * tag must still equal the key for it to be updated.
     */
    val views: HashMap<String, View> = HashMap()
    val messageItems: HashMap<String, ChatMessageContent> = HashMap()
    val tagCache: HashMap<String, Any> = HashMap()

    fun refreshViews() {
        val viewsToRemove = ArrayList<ChatMessageContent>()
        for ((key, value) in messageItems) {
            val layoutView = views[key]

            // A view whose uuid tag no longer matches the key is skipped without removal, so a
            // reused view is never painted with another message's countdown.
            if (layoutView != null && layoutView.getTag(R.id.VIEW_TAG_UUID) == key) {
                // remove once the timetable has ended
                val dateSectionBinding = DateSectionBinding.bind(layoutView)
                val endDateTime = value.surveyData?.timetable?.endDate
                // Once the timetable end has passed, the whole countdown container is hidden and
                // the entry is dropped, regardless of time slots.
                if (endDateTime != null && endDateTime.time < Date().time) {
                    ViewVisibility.hide(dateSectionBinding.countdownContainer)
                    viewsToRemove.add(value)
                    continue
                }

                val show = chatFragment.show
                val now = Date().time
                val countdownTargetDate: Date?
                val countdownMessage: String?
                if (!value.surveyData?.timeSlots.isNullOrEmpty()) {
                    // count down to the next upcoming time slot that has a countdown
                    val nextTimeSlot = value.surveyData?.timeSlots
                        ?.firstOrNull { it.isCountdownEnabled && it.startDate.time > now }
                    countdownTargetDate = nextTimeSlot?.startDate
                    countdownMessage = nextTimeSlot?.countdownMessage
                } else {
                    countdownTargetDate = show?.startDate
                    countdownMessage = if (!value.chatMessage.countdownMessage.isNullOrEmpty()) {
                        value.chatMessage.countdownMessage
                    } else {
                        context.getString(R.string.chat_info_countdown_message)
                    }
                }
                val currentTime = Date().time
                // Both times are truncated to whole seconds before subtracting, e.g. target 10500
                // ms and now 9999 ms give 10 - 9 = 1 second.
                val countdownTargetSeconds = countdownTargetDate?.let {
                    (it.time / 1000L - currentTime / 1000L).toInt()
                }

                // The local backgroundColor shadows the field; defaultBackgroundColor keeps the
                // field's value as the fallback when a hex string fails to parse.
                val defaultBackgroundColor = backgroundColor
                var backgroundColor = defaultBackgroundColor

                // A null target means no upcoming countdown slot exists, and a negative value
                // means the target has passed; either way the countdown texts are hidden and the
                // entry is queued for removal.
                if (countdownTargetDate == null || countdownTargetSeconds == null || countdownTargetSeconds < 0) {
                    val dateSectionBinding = DateSectionBinding.bind(layoutView)

                    // set background color to timetableColor
                    val timeSlots = value.surveyData?.timeSlots
                    if (!timeSlots.isNullOrEmpty()) {
                        if (value.surveyData?.timeSlots?.isNotEmpty() == true) {
                            val collapsedTimeSlots = dateSectionBinding.timetableCollapsedTimeSlotsScrollView
                            f_2.c(collapsedTimeSlots, transparentColor)
                            val expandedTimeSlots = dateSectionBinding.timetableExpandedTimeSlots
                            f_2.c(expandedTimeSlots, transparentColor)

                            if (value.surveyData?.timetable?.colorHex.isNullOrEmpty()
                                    .not()
                            ) {
                                // The hex is prefixed with "#" before parsing; an unparsable value
                                // yields null and keeps the current background color.
                                backgroundColor = value.surveyData?.timetable?.colorHex?.let {
                                    try {
                                        Color.parseColor("#$it")
                                    } catch (e: Exception) {
                                        null
                                    }
                                } ?: backgroundColor
                            }

                            val scrollLayout = dateSectionBinding.timetableContent
                            // The last applied color is cached in a view tag so the drawable is
                            // only repainted when the color changes, not on every tick.
                            val scrollLayoutLocalColor = scrollLayout.getTag(R.id.VIEW_TAG_BACKGROUND_COLOR) as? Int
                            if (scrollLayoutLocalColor != backgroundColor) {
                                try {
                                    val layers = scrollLayout.background as LayerDrawable
                                    // mutate() is called on both drawables so that changing the
                                    // color does not alter drawable state shared with other views
                                    // built from the same resource.
                                    val shape = (layers.mutate() as LayerDrawable)
                                        .findDrawableByLayerId(android.R.id.background) as GradientDrawable
                                    (shape.mutate() as GradientDrawable).setColor(backgroundColor)
                                } catch (ex: RuntimeException) {
                                    // background is not a layered gradient; leave it unchanged
                                }

                                scrollLayout.setTag(
                                    R.id.VIEW_TAG_BACKGROUND_COLOR,
                                    backgroundColor
                                )
                            }
                        }
                    } else {
                        // Without time slots there is nothing left to show once the target is
                        // gone, so the entire container is hidden.
                        ViewVisibility.hide(dateSectionBinding.countdownContainer)
                    }

                    ViewVisibility.hide(dateSectionBinding.countdownText)
                    ViewVisibility.hide(dateSectionBinding.messageText)
                    viewsToRemove.add(value)
                    continue
                }

                val countdownBinding = DateSectionBinding.bind(layoutView)

                ViewVisibility.show(countdownBinding.countdownContainer)
                ViewVisibility.show(countdownBinding.countdownText)
                ViewVisibility.show(countdownBinding.messageText)

                // The chat message's own colorHex takes precedence while a countdown is running,
                // falling back to the default background when parsing fails.
                if (value.chatMessage.colorHex.isNullOrEmpty().not()) {
                    backgroundColor = value.chatMessage.colorHex?.let {
                        try {
                            Color.parseColor("#$it")
                        } catch (e: Exception) {
                            null
                        }
                    } ?: defaultBackgroundColor
                }

                val scrollLayout = countdownBinding.timetableContent
                val scrollLayoutLocalColor = scrollLayout.getTag(
                    R.id.VIEW_TAG_BACKGROUND_COLOR
                ) as? Int
                if (scrollLayoutLocalColor != backgroundColor) {
                    try {
                        val layers = scrollLayout.background as LayerDrawable
                        val shape = (layers.mutate() as LayerDrawable)
                            .findDrawableByLayerId(android.R.id.background) as GradientDrawable
                        (shape.mutate() as GradientDrawable).setColor(backgroundColor)
                    } catch (ex: RuntimeException) {
                        // background is not a layered gradient; leave it unchanged
                    }

                    scrollLayout.setTag(R.id.VIEW_TAG_BACKGROUND_COLOR, backgroundColor)
                }

                // dateSectionBinding and countdownBinding are both bound from the same layoutView,
                // so either reaches the same child views.
                dateSectionBinding.messageText.text = countdownMessage

                val textView = dateSectionBinding.countdownText

                // Exactly zero seconds remaining shows a dedicated string instead of 00:00:00.
                if (countdownTargetSeconds == 0) {
                    textView.text = context.getString(R.string.chat_info_countdown_message_0)
                } else {
                    // Joda's forID(null) returns the default zone, so a show without a time zone
                    // compares dates in the device zone; localNow always uses the device zone.
                    val localTimeZone = DateTimeZone.forID(show?.timeZone?.id)
                    val localNow = LocalDate()
                    val localTargetDate = LocalDate(countdownTargetDate, localTimeZone)

                    val daysDiff =
                        Days.daysBetween(localNow, localTargetDate)
                            .days

                    // With two or more calendar days left the text is "N" plus the days label;
                    // otherwise the raw seconds are split into a clock format, where hours can
                    // exceed 23, e.g. 3725 seconds gives 01:02:05.
                    if (daysDiff >= 2) {
                        textView.text =
                            "$daysDiff ${context.getString(R.string.chat_info_countdown_message_days)}"
                    } else {
                        val hours: Int = (countdownTargetSeconds / 3600)
                        val minutes: Int =
                            ((countdownTargetSeconds % 3600) / 60)
                        val seconds: Int = (countdownTargetSeconds % 60)
                        val formattedTime: String = String.format(
                            "%02d:%02d:%02d",
                            hours,
                            minutes,
                            seconds
                        )
                        textView.text = formattedTime
                    }
                }
            }
        }

        // Removal is deferred until after iteration so the maps are not modified while being
        // looped over; only queued items with surveyData are removed from both maps.
        for (item in viewsToRemove) {
            if (item.surveyData != null) {
                val id = item.chatMessage.uuid
                views.remove(id)
                messageItems.remove(id)
                // When the last view is removed the timer is cancelled, so no ticks run with
                // nothing to update.
                if (views.isEmpty()) {
                    stopCountdown()
                }
            }
        }
    }

    fun stopCountdown() {
        // Stopping is a no-op unless both the task and the timer exist.
        if (countdownTask == null || timer == null) {
            return
        }
        countdownTask?.cancel()
        timer?.cancel()
        // purge() drops the cancelled task from the timer's queue before the reference is cleared.
        timer?.purge()
        timer = null
        countdownTask = null
    }

    fun startCountdown() {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a looper thread for refreshViews to run there.
        val mainHandler = Handler()

        // Nothing starts without registered views and items, and a second call while a task is
        // pending does not schedule a duplicate.
        if (views.isEmpty() || messageItems.isEmpty() || countdownTask != null) {
            return
        }

        val task = kotlin.concurrent.timerTask { mainHandler.post { refreshViews() } }
        countdownTask = task

        if (timer == null) {
            // The timer thread is a daemon, so it does not keep the process alive.
            timer = Timer("updateCountdown", true)
        }

        // first tick just after the next full second
        val initialDelay = INTERVAL_MS - (Date().time % INTERVAL_MS)

        // Ticks are aligned just past each full second: if now is 250 ms past a second,
        // initialDelay is 750 and the first tick comes after 751 ms, then every 1000 ms at a fixed
        // rate.
        timer?.scheduleAtFixedRate(task, 1L + initialDelay, INTERVAL_MS)
    }

    init {
        // Colors and dimensions are resolved once from the context at construction, so later theme
        // or resource changes are not picked up by this instance.
        backgroundColor = ContextCompat.getColor(context, R.color.background)
        messageTextColor = ContextCompat.getColor(context, R.color.chatMessageText)
        transparentColor = ContextCompat.getColor(context, android.R.color.transparent)
        countdownTimeColor = ContextCompat.getColor(context, R.color.countdownTime)
        collapsedHeight = context.resources.getDimension(R.dimen.timetable_foldout_background_collapsed_height).toInt()
        expandedHeight = context.resources.getDimension(R.dimen.timetable_foldout_background_expanded_height).toInt()
    }

    private companion object {
        /**
         * Tick period in milliseconds, also used to compute the delay to the next full second.
         */
        const val INTERVAL_MS = 1000L
    }

}
