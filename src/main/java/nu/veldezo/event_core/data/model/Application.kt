package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The id is required when parsing; the store link may be absent.
 */
@JsonClass(generateAdapter = true)
data class Application(
    val id: Long,
    val link_store_android: String?,
)
