/*
 * Holds a Content-Type as its type, subtype and parameters, and parses it from a header value and
 * writes it back.
 */
package app.http

/** A parsed Content-Type header value: type, subtype and parameters such as charset. */
class ContentType(
    val contentType: String,
    val contentSubtype: String,
    val parameters: Map<String, String> = emptyMap()
) {

    /** The value of the parameter [name], compared without case, or null. */
    fun parameter(name: String): String? =
        parameters.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    /**
     * For example, "text/html; charset=UTF-8". Quotes removed during parsing are not put back.
     */
    override fun toString(): String =
        "$contentType/$contentSubtype" + parameters.entries.joinToString("") { "; ${it.key}=${it.value}" }

    companion object {

        /** Parses a header value like `text/html; charset=UTF-8`. */
        @JvmStatic
        fun parse(value: String): ContentType {
            // For example, `text/html; charset="UTF-8"` gives type text, subtype html and charset
            // UTF-8.
            val parts = value.split(';')
            val mime = parts[0].trim()
            val slash = mime.indexOf('/')
            val type = if (slash < 0) mime else mime.substring(0, slash)
            // A value without a slash, such as "json", gives subtype "*". An empty value gives an
            // empty type.
            val subtype = if (slash < 0) "*" else mime.substring(slash + 1)
            val parameters = LinkedHashMap<String, String>()
            for (part in parts.drop(1)) {
                val eq = part.indexOf('=')
                // A parameter without '=' is skipped.
                if (eq < 0) continue
                // If a name repeats, the later value wins while the name keeps its first position.
                // Name case is kept, and parameter() ignores it.
                parameters[part.substring(0, eq).trim()] = part.substring(eq + 1).trim().removeSurrounding("\"")
            }
            return ContentType(type, subtype, parameters)
        }
    }
}
