package nu.veldezo.sportid.data.model

import rg.c_2
import vi.b0_2
import vi.j0_2
import vi.s_2
import vi.w_2
import xi.e_2

class UserTokenJsonAdapter(
    moshi: j0_2
) : s_2<UserToken>() {

    val options: c_2 =
        c_2.C("api_token", "user")

    val tokenAdapter: s_2<AuthToken?> =
        moshi.b(
            AuthToken::class.java,
            emptySet(),
            "api_token"
        )

    val userAdapter: s_2<User> =
        moshi.b(
            User::class.java,
            emptySet(),
            "user"
        )

    /**
     * Fields may come in any order; only "user" is required, and "api_token" stays null when
     * absent.
     */
    override fun b(reader: w_2): UserToken {
        var apiToken: AuthToken? = null
        var user: User? = null

        reader.d()

        while (reader.p()) {
            when (reader.v0(options)) {
                0 -> apiToken = tokenAdapter.b(reader)
                // A JSON null for "user" fails here rather than waiting for the missing-field
                // check.
                1 -> user = userAdapter.b(reader) ?: throw e_2.m(
                    "user",
                    "user",
                    reader
                )
                else -> {
                    // Unknown keys are skipped with their values so extra fields from the server
                    // do not break parsing.
                    reader.F0()
                    reader.G0()
                }
            }
        }

        reader.h()

        return UserToken(
            apiToken,
            user ?: throw e_2.g(
                "user",
                "user",
                reader
            )
        )
    }

    /**
     * Both keys are always written, so a null token is written out explicitly rather than left
     * out.
     */
    override fun h(writer: b0_2, value: UserToken?) {
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.d()

        writer.p("api_token")
        tokenAdapter.h(writer, value.apiToken)

        writer.p("user")
        userAdapter.h(writer, value.user)

        writer.h()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UserToken)"
}
