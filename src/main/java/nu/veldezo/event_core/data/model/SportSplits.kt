package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration

/**
 * The splits of one sport of a multisport race, and the transition time into that sport, if any.
 * Read and written by SportSplitsJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class SportSplits(
    @JvmField val sport: Sport,
    @JvmField val splits: List<Split> = emptyList(),
    @JvmField val transition: Duration?,
) {
    /** The transition time into this sport, if any. */
    val transitionDuration: Duration?
        get() = transition
}
