/*
 * Moshi adapter mapping a JSON millisecond count to and from Duration; null stays null, and
 * toMillis drops any sub-millisecond part when writing.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Duration

@Suppress("unused")
class DurationAdapter {
    @FromJson
    fun fromJson(millis: Long?): Duration? {
        return millis?.let {
            Duration.ofMillis(it)
        }
    }

    @ToJson
    fun toJson(duration: Duration?): Long? {
        return duration?.toMillis()
    }
}
