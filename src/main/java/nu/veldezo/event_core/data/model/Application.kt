package nu.veldezo.event_core.data.model

import vi.t_2

/**
 * The id is required when parsing; the store link may be absent.
 */
@t_2(generateAdapter = true)
data class Application(
    val id: Long,
    val link_store_android: String?,
)
