/*
 * Holds a sport with an optional duration, serialized through a generated Moshi adapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.Duration

@JsonClass(generateAdapter = true)
public data class SportTransitionHeader(
  public val sport: Sport,
  public val duration: Duration?,
)
