/*
 * Reading moshi before it is assigned throws UninitializedPropertyAccessException.
 */
package parsing

import com.squareup.moshi.Moshi

/**
 * Holds the parser of server responses, set by BaseApplication at start.
 */
object ResponseParser {
    @JvmStatic
    lateinit var moshi: Moshi
}
