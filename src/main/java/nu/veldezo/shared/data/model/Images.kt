/*
 * Holds two optional image strings, read from the JSON keys "thumbnail" and "280x280", and can
 * travel in an Android Parcel.
 */
package nu.veldezo.shared.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@Suppress("CanBeParameter")
@JsonClass(generateAdapter = true)
data class Images (
    val thumbnail: String?,
    @Json(name="280x280") val x280: String?
) : Parcelable
