package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ShortcutDetailBottomSheetDirections
import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.JsonClass

/**
 * A shortcut tile on the timeline. type tells what it opens: "direct_url" opens url, "custom"
 * the shortcut's own detail sheet, and "contact", "program" and "selfie" (the selfie camera) those screens.
 */
@JsonClass(generateAdapter = true)
data class ListShortcut(
    @JvmField val id: Long,
    @JvmField val type: String,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val icon: Icon?,
    @JvmField val url: String?,
) {
    /** [directions] as a property, as the Java click handler reads it. */
    val directions: NavDirections?
        get() = directions()

    /**
     * Where the shortcut leads inside the app, or null for types that have no screen.
     */
    fun directions(): NavDirections? = when (type) {
        "custom" -> ShortcutDetailBottomSheetDirections(id)
        "contact" -> ActionOnlyNavDirections(R.id.action_global_contactBottomSheetFragment)
        "program" -> ActionOnlyNavDirections(R.id.action_global_programBottomSheetFragment)
        "selfie" -> ActionOnlyNavDirections(R.id.action_global_selfieFragment)
        else -> null
    }
}
