/*
 * Checks a response before the delegate sees it: codes 200–299 and 304 pass through, and anything
 * else, such as 404, throws HttpException.
 */
package app.fetch

import coil.network.HttpException
import java.net.HttpURLConnection

class HttpStatusCheckLambda(
    private val delegate: suspend (ChatMessageFragment) -> Any?
) {
    suspend fun invoke(response: ChatMessageFragment): Any? {
        val code = response.code
        val ok = (code in 200..299) || code == HttpURLConnection.HTTP_NOT_MODIFIED
        if (!ok) throw HttpException(response)
        return delegate(response)
    }
}
