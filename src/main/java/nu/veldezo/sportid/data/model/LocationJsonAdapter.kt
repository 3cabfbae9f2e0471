/*
 * Moshi adapter for Location that maps twelve JSON keys by index. Nine of the keys are optional
 * and decode as null when they are missing or explicitly null. The two coordinates are required,
 * non-null doubles and are checked both during and after the read. Writing emits every field in
 * the same fixed order as the options list, whatever the values are. The few sub-adapters are
 * shared among fields that have the same type, so adding a field of an existing type needs no new
 * adapter.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nu.veldezo.shared.data.model.Images

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    /**
     * The order here defines the indices 0 to 11 used in fromJson; for example, house_number is 3
     * and images is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "street",
        "house_number",
        "city",
        "postal_code",
        "latitude",
        "longitude",
        "images",
        "phone",
        "email",
        "website"
    )
    /**
     * The boxed Long type makes the id adapter accept JSON null and return it as a null id.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")
    /**
     * This nullable String adapter serves all seven optional text fields, from name through
     * website.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The primitive double adapter is shared by latitude and longitude; it produces a non-null
     * value or throws on JSON null, and the null checks below report which key caused the failure.
     */
    private val latitudeAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
        emptySet(), "latitude")
    private val imagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java, emptySet(),
        "images")

    override fun fromJson(reader: JsonReader): Location {
        reader.beginObject()
        // Each field starts as null so that, after the loop, a null coordinate means its key never
        // appeared.
        var id: Long? = null
        var name: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var city: String? = null
        var postalCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var images: Images? = null
        var phone: String? = null
        var email: String? = null
        var website: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys outside the options list, together with their values, are skipped
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key simply reassigns its field, so the last value wins.
                0 -> id = this.idAdapter.fromJson(reader)
                1 -> name = this.nameAdapter.fromJson(reader)
                2 -> street = this.nameAdapter.fromJson(reader)
                3 -> houseNumber = this.nameAdapter.fromJson(reader)
                4 -> city = this.nameAdapter.fromJson(reader)
                5 -> postalCode = this.nameAdapter.fromJson(reader)
                6 -> {
                    latitude = this.latitudeAdapter.fromJson(reader)
                    // An explicit "latitude": null fails here, naming the key, rather than being
                    // treated as missing.
                    if (latitude == null) {
                        throw Util.unexpectedNull(
                            "latitude",
                            "latitude",
                            reader
                        )
                    }

                }

                7 -> {
                    longitude = this.latitudeAdapter.fromJson(reader)
                    if (longitude == null) {
                        throw Util.unexpectedNull(
                            "longitude",
                            "longitude",
                            reader
                        )
                    }

                }

                8 -> images = this.imagesAdapter.fromJson(reader)
                9 -> phone = this.nameAdapter.fromJson(reader)
                10 -> email = this.nameAdapter.fromJson(reader)
                11 -> website = this.nameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the coordinates are checked here. For example, {"latitude":52.1,"longitude":4.3}
        // yields a Location with those coordinates and nulls everywhere else, while
        // {"latitude":52.1} throws for the missing longitude.
        if (latitude == null) {
            throw Util.missingProperty("latitude", "latitude", reader)
        }
        if (longitude == null) {
            throw Util.missingProperty("longitude", "longitude", reader)
        }
        return Location(
            id,
            name,
            street,
            houseNumber,
            city,
            postalCode,
            latitude,
            longitude,
            images,
            phone,
            email,
            website
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        // A null Location is refused; writing JSON null for it requires wrapping this adapter with
        // nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("street")
        this.nameAdapter.toJson(writer, value_.street)
        writer.name("house_number")
        this.nameAdapter.toJson(writer, value_.house_number)
        writer.name("city")
        this.nameAdapter.toJson(writer, value_.city)
        writer.name("postal_code")
        this.nameAdapter.toJson(writer, value_.postal_code)
        writer.name("latitude")
        // The coordinates are written with the same shared adapter that read them, keeping the
        // read and write forms symmetric.
        this.latitudeAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.latitudeAdapter.toJson(writer, value_.longitude)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.name("phone")
        this.nameAdapter.toJson(writer, value_.phone)
        writer.name("email")
        this.nameAdapter.toJson(writer, value_.email)
        writer.name("website")
        this.nameAdapter.toJson(writer, value_.website)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Location)"
}
