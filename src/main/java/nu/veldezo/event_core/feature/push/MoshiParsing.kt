package nu.veldezo.event_core.feature.push

import com.squareup.moshi.Moshi

/**
 * Parses json into an instance of type through Moshi's adapter for that type; a JSON null gives
 * null and malformed json throws.
 */
fun <T> Moshi.fromJson(json: String, type: Class<T>): T? = adapter(type).fromJson(json)
