/*
 * Pairs a key with a title; it is Parcelable and serialized through a generated Moshi adapter.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class TextOption(
  @JvmField public val key: String,
  @JvmField public val title: String,
) : Parcelable
