/*
 * Models a course-map point of interest that is read from JSON and passed between Android
 * components as a Parcel. The map and list texts fall back on the distance from the start,
 * formatted in the user's chosen unit, when the subtitle is empty. writeToParcel and the creator
 * must agree field by field, so a new field needs both sides changed in step.
 */
package nu.veldezo.event_core.data.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.event.list.ModelParcelCreator
import app.preferences.AppPreferences
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * A point of interest on the course map. distance is the distance from the start in metres, when
 * the point lies on the route. Parcelled field by field in declaration order (ModelParcelCreator
 * reads it back).
 */
@JsonClass(generateAdapter = true)
data class Poi(
    @JvmField val name: String,
    @JvmField val icon: Icon?,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @Json(name = "distance_from_start") @JvmField val distance: Double? = null,
) : Parcelable {

    /**
     * The distance from the start in the chosen unit, e.g. "12.5 km", or "" when unknown.
     */
    private fun distanceText(context: Context): String {
        // A point off the route has no distance, so getSubtitle and infoText then get an empty
        // string and drop the distance part.
        val metres = distance ?: return ""
        val unit = AppPreferences.getUnitDistance()
        // Divides metres by the unit's length, so 12500 with a length of 1000 gives 12.5 followed
        // by the unit name; the default locale picks the decimal separator.
        return String.format(Locale.getDefault(), "%.1f %s", metres / unit.length, context.getString(unit.unitResId))
    }

    /**
     * Subtitle shown under the name on the map: the subtitle, else the distance from the start.
     */
    fun getSubtitle(context: Context): String = subtitle.ifEmpty { distanceText(context) }

    /**
     * Line shown in the list: subtitle and distance from the start, whichever are known.
     */
    fun infoText(context: Context): String =
        listOf(subtitle, distanceText(context)).filter { it.isNotEmpty() }.joinToString(" · ")

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Each nullable field is preceded by a 0 or 1 flag that tells the reader whether a value
        // follows; the icon is written as its name string.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(icon.name)
        }
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poi> = ModelParcelCreator(0) as Parcelable.Creator<Poi>
    }
}
