/*
 * Reads the charset named in a parsed Content-Type.
 */
package app.httpcharset

import app.http.ContentType
import java.nio.charset.Charset

/** Content type helpers. */
object ContentTypes {

    /** The charset named by the `charset` parameter, or null when absent or unknown. */
    @JvmStatic
    fun charset(contentType: ContentType): Charset? {
        // The parameter name is matched without regard to case, so CHARSET is found too.
        val name = contentType.parameter("charset") ?: return null
        return try {
            Charset.forName(name)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
