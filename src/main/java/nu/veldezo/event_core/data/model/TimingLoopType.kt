/*
 * Maps each loop role to its wire string and its map icon.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Role of a timing loop on the course; the Json names are the wire values.
 */
enum class TimingLoopType {
    @Json(name = "start") START,
    @Json(name = "split") SPLIT,
    @Json(name = "finish") FINISH;

    /** The point-of-interest icon of a loop of this role. */
    val icon: Icon
        get() = when (this) {
            // The when has no else, so a new role fails to compile until it gets an icon.
            START -> Icon.START
            SPLIT -> Icon.SPLIT
            FINISH -> Icon.FINISH
        }
}
