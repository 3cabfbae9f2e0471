/*
 * Reads and writes a UserToken as a JSON object with the keys "api_token" and "user", handing each
 * value to a Moshi adapter for its own type. fromJson walks the object's names once and matches
 * them by their position in options. Unknown names are skipped, and a repeated key keeps its last
 * value. toJson always writes both keys in that order. A missing or null "user" makes reading
 * fail, while "api_token" may be absent or null.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class UserTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserToken>() {

    /**
     * The index order here is what fromJson's when branches match: 0 is api_token and 1 is user.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("api_token", "user")

    val tokenAdapter: JsonAdapter<AuthToken?> =
        moshi.adapter(
            AuthToken::class.java,
            emptySet(),
            "api_token"
        )

    val userAdapter: JsonAdapter<User> =
        moshi.adapter(
            User::class.java,
            emptySet(),
            "user"
        )

    override fun fromJson(reader: JsonReader): UserToken {
        var apiToken: AuthToken? = null
        var user: User? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiToken = tokenAdapter.fromJson(reader)
                // A "user" key that is present but null fails here with unexpectedNull; an absent
                // one fails after the loop with missingProperty.
                1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user",
                    "user",
                    reader
                )
                else -> {
                    // Unknown names are dropped with their values, so {"user":{...},"extra":1}
                    // reads as if "extra" were not there.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return UserToken(
            apiToken,
            user ?: throw Util.missingProperty(
                "user",
                "user",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: UserToken?) {
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()

        writer.name("api_token")
        tokenAdapter.toJson(writer, value.apiToken)

        writer.name("user")
        userAdapter.toJson(writer, value.user)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserToken)"
}
