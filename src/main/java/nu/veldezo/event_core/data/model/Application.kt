package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The id is required when parsing; the store link may be absent.
 */
@JsonClass(generateAdapter = true)
data class Application(
    @JvmField val id: Long,
    val link_store_android: String?,
) {
    /** The store link, under the name the Java click handlers read. */
    @JvmField val linkStoreAndroid: String? = link_store_android
}
