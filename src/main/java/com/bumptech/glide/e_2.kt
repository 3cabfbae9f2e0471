/*
 * Java-callable bridges to Kotlin, coroutine and Compose code. Each @JvmStatic function forwards
 * to one library or app call, often after adapting a suspend lambda passed as a plain function,
 * which takes its continuation as its last argument, or after turning a default-argument bit mask
 * into explicit values. The functions share no state: the composable ones draw a participant row
 * and a purchase screen, and the rest wrap flow, LiveData, Ktor, font, navigation, notification
 * and storage calls.
 */
package com.bumptech.glide

import android.content.res.ColorStateList
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.core.app.NotificationManagerCompat
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.network2.Resource
import app.telemetry.ViewVisibility
import com.google.android.material.navigation.NavigationBarView
import io.ktor.util.Attributes
import io.ktor.util.StringValuesBuilder
import io.ktor.util.appendAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Static helpers the app calls under this name: coroutine launching and context switches, flow
 * and LiveData conversions, a font resource and bottom navigation colours.
 */
object e_2 {

    /**
     * The tracking list row: ViewVisibility.ParticipantRow with the ranking position in place of
     * the start number (only when rankings are shown), and the finish or expected finish time
     * shown before the last update.
     */
    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(
        onClick: Function0<*>,
        initials: String?,
        fullName: String?,
        status: String?,
        positionText: String?,
        avatarUrl: String?,
        duration: String?,
        expanded: Boolean,
        progress: Float,
        color: Color,
        showRanking: Boolean,
        markerStyle: Any?,
        finishTime: String?,
        lastUpdated: String?,
        iconRes: Int,
        iconTint: Color,
        now: Long,
        raceState: Any?,
        participant: Any?,
        gpsOn: Boolean
    ) {
        // Arguments go by position, and here status comes after markerStyle and participant before
        // raceState, so a change to either parameter list has to keep this call lined up. Empty
        // strings count as missing: finishTime "A" with lastUpdated "" shows "A", both present
        // shows "A · B", neither shows "". A null positionText with showRanking shows "".
        ViewVisibility.ParticipantRow(
            onClick, initials, fullName, if (showRanking) positionText.orEmpty() else "", avatarUrl, duration,
            expanded, progress, color, markerStyle, status,
            listOfNotNull(finishTime?.ifEmpty { null }, lastUpdated?.ifEmpty { null }).joinToString(" · "),
            iconRes, iconTint, now, participant, raceState, gpsOn
        )
    }

    /** [flow] mapped by [transform], a compiled suspend block taking each value and a continuation. */
    @JvmStatic
    fun <T, R> r0(flow: Flow<T>, transform: Function2<T, Continuation<R>, Any?>): Flow<R> =
        kotlinx.coroutines.flow.flow {
            // Values are mapped and emitted one at a time in upstream order; when transform
            // returns COROUTINE_SUSPENDED, collection waits until it resumes the continuation,
            // otherwise the returned value is emitted at once.
            flow.collect { value ->
                emit(suspendCoroutineUninterceptedOrReturn<R> { continuation -> transform.invoke(value, continuation) })
            }
        }

    /** [flow] without its null values. */
    @JvmStatic
    fun <T : Any> F(flow: Flow<T?>): Flow<T> = kotlinx.coroutines.flow.flow {
        // Null values are dropped without ending the flow: 1, null, 2 emits 1 and then 2.
        flow.collect { value -> if (value != null) emit(value) }
    }

    /**
     * Launches [block] in [scope]. Bit 1 of [defaults] leaves out [context] and bit 2 starts the
     * coroutine the default way instead of by [start].
     */
    @JvmStatic
    fun Z(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
    ) {
        // The block is a compiled suspend lambda: it takes the continuation as its last argument.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(this, continuation) }
    }

    /** [Z] for a Kotlin suspend block: launches [block] in [scope], with the same [defaults] bits. */
    @JvmStatic
    @JvmName("launchSuspend")
    fun Z(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(
        if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /** A new attribute map that several threads may read and write at once. */
    @JvmStatic
    fun a(): Attributes = Attributes(concurrent = true)

    /** Appends every name of [source], with all its values, to [target]. */
    @JvmStatic
    fun h(target: StringValuesBuilder, source: StringValuesBuilder) {
        // A name present in both keeps target's values and gets source's appended after them;
        // source is left unchanged.
        target.appendAll(source)
    }

    /** A new job whose children fail independently of each other. */
    @JvmStatic
    fun d(): Job = SupervisorJob()

    /** Runs the network call [block]; its value becomes a successful Resource, a failure an error. */
    @JvmStatic
    suspend fun <T> n0(block: suspend () -> T): Resource<T> = ViewVisibility.safeRequest(block)

    /** Runs [block] in [context] and returns its result. */
    @JvmStatic
    suspend fun <T> s0(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T =
        withContext(context) {
            // The block is a compiled suspend lambda: it takes the continuation as its last argument.
            suspendCoroutineUninterceptedOrReturn<T> { continuation -> block.invoke(this, continuation) }
        }

    /** Suspends for [millis] milliseconds. */
    @JvmStatic
    suspend fun D(millis: Long) {
        // Cancelling the coroutine ends the wait with CancellationException; zero or a negative
        // value returns without suspending.
        delay(millis)
    }

    /** The last element of [list]; throws NoSuchElementException when it is empty. */
    @JvmStatic
    fun <T> J(list: List<T>): T = list.last()

    /** The values of [flow] without consecutive repeats. */
    @JvmStatic
    fun <T> i(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** The values of [liveData] as a flow without consecutive repeats. */
    @JvmStatic
    fun <T> i(liveData: LiveData<T>): Flow<T> = liveData.asFlow().distinctUntilChanged()

    /** The values of [flow] as LiveData, collected while the LiveData is observed. */
    @JvmStatic
    fun <T> j(flow: Flow<T>): LiveData<T> = flow.asLiveData()

    /** Runs [block] and blocks the calling thread until it completes. */
    @JvmStatic
    fun <T> i0(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

    /**
     * A font from the resource [resId]. Bit 2 of [defaults] uses the normal weight instead of
     * [weight] and bit 4 the normal style instead of [style].
     */
    @JvmStatic
    fun b(resId: Int, weight: FontWeight, style: Int, defaults: Int): Font = Font(
        resId,
        if (defaults and 2 != 0) FontWeight.Normal else weight,
        if (defaults and 4 != 0) FontStyle.Normal else FontStyle(style)
    )

    /** Colours the icons and labels of [navigation]: [selectedColor] when checked, else [color]. */
    @JvmStatic
    fun l0(navigation: NavigationBarView, selectedColor: Int, color: Int) {
        // A state list picks the first entry whose states all hold, so the checked entry must come
        // before the empty one, which matches every item.
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(selectedColor, color)
        )
        // Icons and labels share the one list, so both change color together when the selection
        // moves.
        navigation.itemIconTintList = colors
        navigation.itemTextColor = colors
    }

    /**
     * Whether notifications of channel [channelId] reach the user: notifications are on for the
     * app and the channel, if it exists yet, is not switched off.
     */
    @JvmStatic
    fun T(manager: NotificationManagerCompat, channelId: String): Boolean {
        // The app-wide switch comes first: while it is off, every channel counts as blocked,
        // whatever its own importance.
        if (!manager.areNotificationsEnabled()) return false
        // A channel that has not been created yet counts as allowed, because only the app-wide
        // switch can block it then.
        val channel = manager.getNotificationChannelCompat(channelId) ?: return true
        // Any importance above none, including a silent one, counts as reaching the user.
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }
    /**
     * Hands an element that a channel could not deliver to its [handler]. A failure of the handler
     * is reported to the exception handler of [context] instead of being thrown.
     */
    @JvmStatic
    fun o(handler: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
        try {
            // handler runs synchronously on the calling thread; any failure is reported below and
            // never thrown, so the caller carries on.
            handler(element)
        } catch (cause: Throwable) {
            val failure = RuntimeException("Exception in undelivered element handler for $element", cause)
            val exceptionHandler = context[kotlinx.coroutines.CoroutineExceptionHandler]
            if (exceptionHandler != null) {
                exceptionHandler.handleException(context, failure)
            } else {
                val thread = Thread.currentThread()
                // With no handler in the context, the current thread's handler gets the failure;
                // Java returns the thread group's handler when the thread has none set.
                thread.uncaughtExceptionHandler?.uncaughtException(thread, failure)
            }
        }
    }

    /**
     * The purchase options as a full screen: a back button that calls [onBackButtonClick], then
     * the options list and the continue button. With no option selected yet the first one is
     * shown as selected; with no options only the back button is drawn.
     */
    @Composable
    @JvmStatic
    fun e(
        availablePurchaseOptions: List<app.event.list.TracxPlusPurchaseOption>,
        selectedOption: app.event.list.TracxPlusPurchaseOption?,
        onPurchaseOptionSelected: (app.event.list.TracxPlusPurchaseOption) -> Unit,
        onContinueToCheckoutClicked: () -> Unit,
        onBackButtonClick: () -> Unit,
    ) {
        // The Column puts the back button above the options, so the way back stays on screen even
        // when no options are drawn.
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.IconButton(onClick = onBackButtonClick) {
                androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
            // Example: a null selectedOption with options [a, b] shows a as selected without
            // calling onPurchaseOptionSelected, so the caller's selection stays null until the
            // user picks one; a non-null selectedOption is shown even when it is not in the list.
            val selected = selectedOption ?: availablePurchaseOptions.firstOrNull()
            if (selected != null) {
                app.subscribe.ui.PurchaseOptionComponents.PurchaseOptionsContent(
                    availablePurchaseOptions, selected, onPurchaseOptionSelected,
                    onContinueToCheckoutClicked, androidx.compose.runtime.currentComposer, 0
                )
            }
        }
    }

    /**
     * Stores one participant through [owner]'s insert. A resumed call (no owner, its state kept
     * in the continuation) has nothing left to store.
     */
    @JvmStatic
    suspend fun k0(owner: app.data.dao.EventTypeMarker?, participant: nu.veldezo.event_core.data.model.Participant?) {
        // A null owner or a null participant stores nothing and raises no error.
        if (owner == null || participant == null) return
        // Each participant goes to insert as a one-element list, in its own call.
        owner.insert(listOf(participant))
    }

    /** Stores the participants left in [iterator] one at a time through [owner] (see [k0]). */
    @JvmStatic
    suspend fun j0(owner: app.data.dao.EventTypeMarker?, iterator: Iterator<nu.veldezo.event_core.data.model.Participant>?) {
        if (owner == null || iterator == null) return
        // The iterator is used up, so a second call with the same one stores nothing; if an insert
        // throws, the participants before it have already been passed to insert and the rest have
        // not.
        while (iterator.hasNext()) {
            k0(owner, iterator.next())
        }
    }
}
