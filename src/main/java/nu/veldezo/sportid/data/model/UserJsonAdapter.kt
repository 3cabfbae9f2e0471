/*
 * Moshi adapter for User that maps nine JSON keys by index into local variables and then checks
 * the required ones. id, first_name, last_name and avatar must be present and non-null. An
 * explicit null fails during the loop, and an absent key fails after the object closes. The other
 * five fields accept absence or null. Writing emits all nine keys in the same fixed order, using
 * the snake-case properties as the source.
 */
package nu.veldezo.sportid.data.model

import app.country.CountryInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.shared.data.model.Images
import java.util.Date

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Indices here drive the when branches below; for example, avatar is 7 and age is 8, so
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "first_name",
        "last_name",
        "date_of_birth",
        "email",
        "country",
        "gender",
        "avatar",
        "age"
    )
    /**
     * The primitive long adapter throws on JSON null, and the check below turns that into an error
     * naming id.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
        "id")
    /**
     * This non-null String adapter reads both first_name and last_name.
     */
    private val firstNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "first_name")
    /**
     * Date decoding depends on whatever Date adapter the given Moshi instance has registered.
     */
    private val dateOfBirthAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "date_of_birth")
    private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
    private val countryAdapter: JsonAdapter<CountryInfo?> = moshi.adapter(CountryInfo::class.java,
        emptySet(), "country")
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")
    /**
     * The avatar adapter is non-null because avatar is a required Images value, unlike the
     * nullable Images used elsewhere.
     */
    private val avatarAdapter: JsonAdapter<Images> = moshi.adapter(Images::class.java, emptySet(),
        "avatar")
    /**
     * The boxed Integer type lets age be absent or JSON null.
     */
    private val ageAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "age")

    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        // id is boxed locally so that null can mean "not seen yet" until the final checks.
        var id: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: Date? = null
        var email: String? = null
        var country: CountryInfo? = null
        var gender: Gender? = null
        var avatar: Images? = null
        var age: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    // A present but null id fails here with a message naming the key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }

                }

                1 -> {
                    firstName = this.firstNameAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull(
                            "first_name",
                            "first_name",
                            reader
                        )
                    }

                }

                2 -> {
                    lastName = this.firstNameAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull(
                            "last_name",
                            "last_name",
                            reader
                        )
                    }

                }

                // Optional fields are assigned without checks; a repeated key overwrites the
                // earlier value.
                3 -> dateOfBirth = this.dateOfBirthAdapter.fromJson(reader)
                4 -> email = this.emailAdapter.fromJson(reader)
                5 -> country = this.countryAdapter.fromJson(reader)
                6 -> gender = this.genderAdapter.fromJson(reader)
                7 -> {
                    avatar = this.avatarAdapter.fromJson(reader)
                    // avatar is the only object-valued field that is required.
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }

                }

                8 -> age = this.ageAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run in field order, so the first missing required key is the one reported.
        // For example, {"id":1,"first_name":"A","last_name":"B"} fails on avatar, while adding
        // "avatar":{...} yields a User with the other five fields null.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (firstName == null) {
            throw Util.missingProperty("first_name", "first_name", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("last_name", "last_name", reader)
        }
        if (avatar == null) {
            throw Util.missingProperty("avatar", "avatar", reader)
        }
        return User(
            id,
            firstName,
            lastName,
            dateOfBirth,
            email,
            country,
            gender,
            avatar,
            age
        )
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is refused; emitting JSON null requires wrapping this adapter with nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        // The snake-case properties, not the camel-case copies, are written, so round-tripping
        // reproduces the same keys that were read.
        this.firstNameAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        this.firstNameAdapter.toJson(writer, value_.last_name)
        writer.name("date_of_birth")
        this.dateOfBirthAdapter.toJson(writer, value_.date_of_birth)
        writer.name("email")
        this.emailAdapter.toJson(writer, value_.email)
        writer.name("country")
        this.countryAdapter.toJson(writer, value_.country)
        writer.name("gender")
        this.genderAdapter.toJson(writer, value_.gender)
        writer.name("avatar")
        this.avatarAdapter.toJson(writer, value_.avatar)
        writer.name("age")
        this.ageAdapter.toJson(writer, value_.age)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
