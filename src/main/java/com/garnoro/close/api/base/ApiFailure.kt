/*
 * Holds the outcome of a failed API call: its type, an optional code and message, and the Retrofit
 * call, with toString producing a log line.
 */
package com.garnoro.close.api.base

import okio.Buffer
import retrofit2.Call

/**
 * Each secondary constructor fills a subset of the fields; any field it does not receive stays
 * null.
 */
class ApiFailure(val failureType: ApiFailureType) {
    var code: Long? = null
    var message: String? = null
    var call: Call<*>? = null

    constructor(
        failureType: ApiFailureType,
        code: Long?,
        message: String?,
        call: Call<*>
    ) : this(failureType) {
        this.code = code
        this.message = message
        this.call = call
    }

    constructor(failureType: ApiFailureType, code: Long?, message: String?) : this(failureType) {
        this.code = code
        this.message = message
    }

    constructor(failureType: ApiFailureType, message: String?, call: Call<*>) : this(failureType) {
        this.message = message
        this.call = call
    }

    constructor(failureType: ApiFailureType, message: String?) : this(failureType) {
        this.message = message
    }

    /**
     * Serialises the request body and masks secrets: a token keeps its first four characters, so
     * "abcdefgh" becomes "abcd...hidden", and a pub_key keeps only its last sixteen; a null call
     * or body, or any error while reading, gives an empty string.
     */
    private fun callToString(call: Call<*>?): String = try {
        val buffer = Buffer()
        val body = call?.request()?.body
        body?.writeTo(buffer)
        buffer.readUtf8()
            .replace("\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"".toRegex(), "\"token\":\"$1...hidden\"")
            .replace(
                "\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"".toRegex(),
                "\"pub_key\":\"hidden...$1\""
            )
    } catch (e: Throwable) {
        ""
    }

    override fun toString(): String {
        return "ApiFailure(failureType=" + failureType + ", code=" + code + ", message=" + message + ", call=" + callToString(call) + ")"
    }
}
