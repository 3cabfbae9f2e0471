package app.http.builder

import com.bumptech.glide.e_2
import kotlinx.coroutines.Job
import qk.b0_2
import qk.h0_2
import qk.o_2
import qk.t_2
import qk.u_2
import sk.g_2

/**
 * Mutable request description; b copies another builder's state into this one.
 */
public class HttpRequestBuilder internal constructor() : t_2 {
    /**
     * Builder used to construct the request url.
     * */
    public val a: b0_2 = b0_2()

    /**
     * HTTP method used by this request.
     * */
    public var method: u_2 = u_2.b

    /**
     * Builder used to construct the request headers.
     * */
    public val headers: o_2 = o_2()

    /**
     * Request body.
     * */
    public var body: Any = pk.c_2.a

    public var e: Job = e_2.d()

    /**
     * Attributes of the request.
     */
    public val attributes: g_2 = e_2.a()


    /**
     * A null payload removes the i_2.a attribute instead of storing null.
     */
    public fun a(payload: wk.a?) {
        val attrs = attributes

        if (payload != null) {
            attrs.d(i_2.a, payload)
        } else {
            attrs.b()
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
        a(builder.attributes.c(i_2.a) as wk.a?)
        // Copy the url builder state of the other request.
        val url = a
        val other = builder.a
        url.a = other.a
        url.d(other.b)
        url.c = other.c
        url.c(other.h)
        url.e = other.e
        url.f = other.f
        // Copies other.i into a new parameters object so later edits on either builder stay apart.
        val parameters = wf.b_2.b()
        e_2.h(parameters, other.i)
        url.i = parameters
        url.j = h0_2(parameters)
        url.g = other.g
        url.d = other.d
        // Runs again after the other url fields are set, this time with this builder's own h
        // value.
        url.c(url.h)
        e_2.h(headers, builder.headers)
        val target: sk.b_2 = attributes
        // Keys are copied to a list first so the source attribute map is not iterated while target
        // is written.
        for (key in builder.attributes.b().keys.toList()) {
            @Suppress("UNCHECKED_CAST")
            target.d(key as sk.a<Any>, builder.attributes.a(key))
        }
    }
}
