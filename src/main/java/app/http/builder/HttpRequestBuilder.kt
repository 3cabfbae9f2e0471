package app.http.builder

import com.bumptech.glide.e_2
import kotlinx.coroutines.Job
import io.ktor.http.URLBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.util.Attributes

/**
 * Mutable request description; b copies another builder's state into this one.
 */
public class HttpRequestBuilder internal constructor() : HttpMessageBuilder {
    /**
     * Builder used to construct the request url.
     * */
    public val a: URLBuilder = URLBuilder()

    /**
     * HTTP method used by this request.
     * */
    public var method: HttpMethod = HttpMethod.Get

    /**
     * Builder used to construct the request headers.
     * */
    public override val headers: HeadersBuilder = HeadersBuilder()

    /**
     * Request body.
     * */
    public var body: Any = io.ktor.client.utils.EmptyContent

    public var e: Job = e_2.d()

    /**
     * Attributes of the request.
     */
    public val attributes: Attributes = e_2.a()


    /**
     * A null payload removes the i_2.a attribute instead of storing null.
     */
    public fun a(payload: io.ktor.util.reflect.TypeInfo?) {
        val attrs = attributes

        if (payload != null) {
            attrs.put(i_2.a, payload)
        } else {
            attrs
                .remove(i_2.a)
        }
    }

    /**
     * Copies method, body, url parts, headers and attributes from builder; url parameters are
     * copied into a fresh object, not shared.
     */
    internal fun b(builder: HttpRequestBuilder) {
        e = builder.e
        method = builder.method
        body = builder.body
        a(builder.attributes.getOrNull(i_2.a) as io.ktor.util.reflect.TypeInfo?)
        // Copy the url builder state of the other request.
        val url = a
        val other = builder.a
        url.protocol = other.protocol
        url.host = other.host
        url.port = other.port
        url.encodedPathSegments = other.encodedPathSegments
        url.encodedUser = other.encodedUser
        url.encodedPassword = other.encodedPassword
        // Copies other.i into a new parameters object so later edits on either builder stay apart.
        val parameters = ParametersBuilder()
        e_2.h(parameters, other.encodedParameters)
        url.encodedParameters = parameters
        // (the encodedParameters setter also rebuilds url.parameters, the decoded view of them)
        url.encodedFragment = other.encodedFragment
        url.trailingQuery = other.trailingQuery
        // Runs again after the other url fields are set, this time with this builder's own h
        // value.
        url.encodedPathSegments = url.encodedPathSegments
        e_2.h(headers, builder.headers)
        val target: Attributes = attributes
        // Keys are copied to a list first so the source attribute map is not iterated while target
        // is written.
        for (key in builder.attributes.allKeys.toList()) {
            @Suppress("UNCHECKED_CAST")
            target.put(key as io.ktor.util.AttributeKey<Any>, builder.attributes.get(key))
        }
    }
}
