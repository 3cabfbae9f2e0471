/*
 * Groups stateless static helpers that Java calls through @JvmStatic, most of them forwarding to
 * one library call. They cover coroutine scope control, CameraX executors, drawing and tinting
 * drawables, and text, layout, inset and click callbacks. They also convert locations, build
 * initials, clear the clipboard, keep the open-chat record and draw one Compose card for sharing a
 * result. The open-chat record lives in shared preferences: i writes it and h removes it.
 */
package androidx.camera.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import nu.veldezo.event_core.data.model.ListUpdate
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/**
 * Static helpers the app calls under this name: coroutine scope helpers, CameraX executors,
 * drawable and location conversions, a text watcher and a schema-mismatch message.
 */
object d_2 {

    /**
     * Draws [drawable] into a bitmap of [config] sized for [size] and [scale]: an undefined
     * dimension keeps the drawable's own size; with an inexact [precision] it is never upscaled.
     */
    @JvmStatic
    fun n(drawable: Drawable, config: Bitmap.Config, size: coil.size.Size, scale: coil.size.Scale, precision: coil.size.Precision): Bitmap {
        // A drawable without an intrinsic size, such as a plain color, reports a non-positive size
        // and is treated as 512 pixels on that side.
        val srcWidth = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 512
        val srcHeight = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 512
        // A dimension not given in pixels keeps the source size on that side.
        val dstWidth = (size.width as? coil.size.Dimension.Pixels)?.px ?: srcWidth
        val dstHeight = (size.height as? coil.size.Dimension.Pixels)?.px ?: srcHeight
        // The factor comes from MediaUtils.computeScaleFactor for the chosen scale; this method
        // only caps it and applies it.
        var multiplier = app.util3.MediaUtils.computeScaleFactor(srcWidth, srcHeight, dstWidth, dstHeight, scale)
        // With inexact precision a factor above 1 is cut to 1. For example, 2.5 becomes 1.0, so a
        // 100 by 50 source stays 100 by 50 instead of growing to 250 by 125.
        if (precision == coil.size.Precision.INEXACT) multiplier = multiplier.coerceAtMost(1.0)
        // Truncation can give 0 for a tiny factor (0.004 times 100 is 0.4), so each side is kept
        // at 1 pixel or more, which toBitmap needs.
        val width = (multiplier * srcWidth).toInt().coerceAtLeast(1)
        val height = (multiplier * srcHeight).toInt().coerceAtLeast(1)
        return drawable.toBitmap(width, height, config)
    }

    /** A new scope on the main dispatcher with a supervisor job. */
    @JvmStatic
    fun c(): CoroutineScope = MainScope()

    /** Cancels [scope] and its children, with [cause] as the cancellation reason. */
    @JvmStatic
    fun m(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) {
        // Cancels the scope's job, which cancels every coroutine launched in it.
        scope.cancel(cause)
    }

    /** Runs [block] in a child scope and returns its result once it and its children complete. */
    @JvmStatic
    suspend fun <R> o(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** Throws the cancellation exception when [scope] is no longer active. */
    @JvmStatic
    fun s(scope: CoroutineScope) {
        // Call this at points where a coroutine should stop early once it has been cancelled.
        scope.ensureActive()
    }

    /** Whether the job of [scope] is still active. */
    @JvmStatic
    fun y(scope: CoroutineScope): Boolean = scope.isActive

    /** The executor that runs tasks right away on the calling thread. */
    @JvmStatic
    fun p(): Executor = CameraXExecutors.directExecutor()

    /** The executor that posts tasks to the main thread. */
    @JvmStatic
    fun A(): ScheduledExecutorService = CameraXExecutors.mainThreadExecutor()

    /**
     * Draws [drawable] into a bitmap; bit 1 of [defaults] keeps the intrinsic width and bit 2 the
     * intrinsic height instead of [width] and [height].
     */
    @JvmStatic
    fun Q(drawable: Drawable, width: Int, height: Int, defaults: Int): Bitmap = drawable.toBitmap(
        if (defaults and 1 != 0) drawable.intrinsicWidth else width,
        if (defaults and 2 != 0) drawable.intrinsicHeight else height,
        null
    )

    /** Tints [drawable] with [color] using the blend [mode]. */
    @JvmStatic
    fun j(drawable: Drawable, color: Int, mode: PorterDuff.Mode) {
        // Setting the filter replaces any filter set before on the same drawable.
        drawable.colorFilter = PorterDuffColorFilter(color, mode)
    }

    /** Calls [action] with the new text each time the text of [editText] has changed. */
    @JvmStatic
    fun B(editText: EditText?, action: (String) -> Unit) {
        // A null field gets no watcher. The watcher is never removed, so each call adds one more
        // callback.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed on as empty text.
                action(s?.toString() ?: "")
            }
        })
    }

    /** A location at the coordinates of [latLng], for distance calculations. */
    @JvmStatic
    fun R(latLng: LatLng): Location = Location("").apply {
        // Only latitude and longitude are set; accuracy, time and the other fields keep their
        // defaults.
        latitude = latLng.latitude
        longitude = latLng.longitude
    }

    /** The horizontal accuracy radius of [location] in meters. */
    @JvmStatic
    fun u(location: Location): Float = location.accuracy

    /** Fails composition when the composer has no applier of the expected kind. */
    @JvmStatic
    fun w() {
        // Always throws and never returns normally.
        throw IllegalStateException("Invalid applier")
    }

    /** The message of a Room schema mismatch: the table, then the expected and found info. */
    @JvmStatic
    fun g(table: String, expected: Any?, found: Any?): String = table + expected + "\n Found:\n" + found

    /**
     * The initials of [name]: the first letter of its first word and, when there are more words,
     * of its last word, upper-cased ("Jan de Vries" gives "JV").
     */
    @JvmStatic
    fun f(name: String): String {
        // The text is trimmed, split on runs of whitespace and cleared of empty pieces to give the
        // words; "  maria de la cruz " gives maria, de, la and cruz.
        val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Blank or empty input has no words and yields no initials.
        if (words.isEmpty()) return ""
        val first = words.first().first().toString()
        // Middle words are skipped, so maria de la cruz gives MC, and a single word gives one
        // letter.
        val last = if (words.size > 1) words.last().first().toString() else ""
        // Upper-casing uses the device's default locale.
        return (first + last).uppercase()
    }

    /**
     * Records chatId as the chat on screen, with whether its info tab is selected; the socket
     * listener compares incoming chats with "com.garnoro.close.OPEN_CHAT_ID". No context, no record.
     */
    @JvmStatic
    fun i(context: Context?, chatId: Long?, isInfoTab: Boolean) {
        // A null context returns before any preferences are opened.
        val preferences = reflection.CursorUtil.getPreferences(context ?: return)
        // A null chatId is stored as -1. apply updates the in-memory preferences at once and
        // writes to disk in the background.
        preferences.edit()
            .putLong("com.garnoro.close.OPEN_CHAT_ID", chatId ?: -1L)
            .putBoolean("com.garnoro.close.OPEN_CHAT_INFO_TAB", isInfoTab)
            .apply()
    }

    /** Clears the chat on screen recorded by [i], once the chat is hidden. */
    @JvmStatic
    fun h(context: Context?) {
        // Both keys are removed in one edit, so they disappear together.
        val preferences = reflection.CursorUtil.getPreferences(context ?: return)
        preferences.edit()
            .remove("com.garnoro.close.OPEN_CHAT_ID")
            .remove("com.garnoro.close.OPEN_CHAT_INFO_TAB")
            .apply()
    }

    /** Empties the clipboard, so a link copied there is not picked up again. */
    @JvmStatic
    fun k(context: Context) {
        // Returns when the system offers no clipboard service.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        // clearPrimaryClip exists from API 28. On older versions the clip is overwritten with a
        // plain-text clip that holds no text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboard.clearPrimaryClip()
        } else {
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }

    /**
     * Calls action with the view and its width and height once the view is laid out: at once when
     * it already is and no new layout is pending, otherwise after its next layout, a single time.
     */
    @JvmStatic
    fun V(view: android.view.View, action: Function3<android.view.View, Int, Int, Any?>) {
        // A view already laid out, with no layout pending, reports its current size at once on the
        // calling thread.
        if (view.isLaidOut && !view.isLayoutRequested) {
            action.invoke(view, view.width, view.height)
            return
        }
        view.addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: android.view.View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself before calling action, so it fires only once even if
                // action causes another layout.
                v.removeOnLayoutChangeListener(this)
                action.invoke(v, v.width, v.height)
            }
        })
    }

    /**
     * Calls action with the system bar insets each time the header receives window insets, so it
     * can pad itself below the status bar; the insets are passed on unconsumed.
     */
    @JvmStatic
    fun V(view: android.widget.FrameLayout, action: (androidx.core.graphics.Insets) -> Unit) {
        // The system bar insets are read on every dispatch, so the action runs again whenever they
        // change, for example on rotation.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            action(windowInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()))
            // Returning the insets unchanged lets child views still receive them.
            windowInsets
        }
    }

    /**
     * Calls action each time the view is tapped, as the dialogs do when their outer container is
     * tapped to close them.
     */
    @JvmStatic
    fun V(view: android.view.View, action: () -> Any?) {
        // setOnClickListener replaces any click listener set on the view before.
        view.setOnClickListener { action() }
    }

    /**
     * The share card of a finished participant: the event picture under a darkening gradient,
     * the event and race names, the participant's name, the finish time in [color] beside the pace
     * per [unit], and along the bottom the sponsor logos followed by the partners' logos.
     */
    @JvmStatic
    @JvmName("e")
    @Composable
    fun shareResultCard(
        modifier: Modifier = Modifier,
        raceName: String,
        fullName: String,
        elapsed: String,
        pace: String,
        eventName: String,
        imageUrl: String,
        unit: String,
        color: Color,
        partnerUpdates: List<ListUpdate.Partners>,
        sponsorLogos: List<String?>,
    ) {
        // Logos keep this order: the non-null sponsor logos first, then the sponsors of each
        // partner update that have an image URL. For example, sponsors [a, null] and one update
        // whose sponsors have URLs null and c give [a, c].
        val logos = sponsorLogos.filterNotNull() +
            partnerUpdates.flatMap { update -> update.sponsors.mapNotNull { it.imageUrl } }
        // The card is a square as wide as its container.
        Box(modifier.fillMaxWidth().aspectRatio(1f)) {
            // Cropping fills the whole square with the event picture, cutting off its edges when
            // its ratio differs.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
            // The overlay runs from transparent at the top to 70 percent black at the bottom,
            // darkening the area under the white text.
            Box(
                Modifier.matchParentSize()
                    .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.7f))))
            )
            // The texts stack in the bottom-left corner, inset by 16 dp.
            Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Text(eventName, color = Color.White, fontSize = 14.sp)
                Text(raceName, color = Color.White, fontSize = 14.sp)
                Text(fullName, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Row(verticalAlignment = Alignment.Bottom) {
                    // Only the finish time uses the given color; all other text is white.
                    Text(elapsed, color = color, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.width(12.dp))
                    // For example, pace 5:12 and unit km show as 5:12 /km.
                    Text("$pace /$unit", color = Color.White, fontSize = 16.sp)
                }
                // With no logos the logo row is left out, so no top padding is added.
                if (logos.isNotEmpty()) {
                    Row(Modifier.padding(top = 12.dp)) {
                        // Each logo is 24 dp tall and keeps 8 dp of space after it.
                        logos.forEach { logo ->
                            AsyncImage(
                                model = logo,
                                contentDescription = null,
                                modifier = Modifier.height(24.dp).padding(end = 8.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}
