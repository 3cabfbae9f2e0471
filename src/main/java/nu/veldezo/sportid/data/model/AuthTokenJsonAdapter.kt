/*
 * Moshi adapter that reads and writes AuthToken as a JSON object with the keys token and
 * refresh_token. Both keys are required and may not be null. An explicit null fails at once, a
 * missing key fails after the object is closed, and unknown keys are skipped. For example,
 * {"token":"a","refresh_token":"b","x":1} yields AuthToken("a","b"), while {"token":"a"} fails
 * with a missing refresh_token.
 */
package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthToken>() {
    /**
     * The position of each name is the index that selectName returns, so 0 means token and 1 means
     * refresh_token; reordering the names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "refresh_token"
    )
    /**
     * One String adapter serves both fields because they have the same type and qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): AuthToken {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so that the reader stays
                    // aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader
                        )
                    }

                }

                1 -> {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull(
                            "refresh_token",
                            "refresh_token",
                            reader
                        )
                    }

                }
            }
        }
        reader.endObject()
        // These checks only run after the whole object has been read, so a missing field is
        // reported even when the keys arrived in any order.
        if (accessToken == null) {
            throw Util.missingProperty("token", "token", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refresh_token", "refresh_token", reader)
        }
        return AuthToken(
            accessToken,
            refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthToken?) {
        // A null AuthToken is rejected rather than written as JSON null; callers that need that
        // must use nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refresh_token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthToken)"
}
