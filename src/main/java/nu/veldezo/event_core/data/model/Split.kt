/*
 * Holds one split's figures and formats its pace in the distance unit the user chose in the app
 * preferences.
 */
package nu.veldezo.event_core.data.model

import app.preferences.AppPreferences
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.util.Locale

/**
 * One split of a participant's race: the stretch up to a timing loop, its length in metres, the
 * time taken and how much of it is done, in percent.
 */
@JsonClass(generateAdapter = true)
data class Split(
    @JvmField val id: Long?,
    @JvmField val name: String,
    @JvmField val distance: Double,
    @JvmField val duration: Duration,
    @JvmField val progress: Double,
) {
    /**
     * Pace over the split as minutes and seconds per distance unit, e.g. "5:12"; "-" while the
     * split has no time or length yet.
     */
    fun pace(): String {
        // Guards the division below against a zero time and a zero or negative length.
        if (duration.isZero || distance <= 0.0) return "-"
        val unitLength = AppPreferences.getUnitDistance().length
        // E.g. 5000 m in 1560 s with kilometres: 5000 / 1000 = 5 units, 1560 / 5 = 312 s, printed
        // as 5:12; toLong drops any fraction of a second.
        val secondsPerUnit = (duration.seconds / (distance / unitLength)).toLong()
        return String.format(Locale.getDefault(), "%d:%02d", secondsPerUnit / 60, secondsPerUnit % 60)
    }
}
