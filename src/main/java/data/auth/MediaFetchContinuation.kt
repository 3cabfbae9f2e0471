/*
 * Passes the key and request body to locationApi.uploadLocationImage and returns its untyped
 * result.
 */
package data.auth

import okhttp3.RequestBody

suspend fun SportIdRepository.mediaFetch(key: Long, source: RequestBody): Any? {
    return this.locationApi.uploadLocationImage(key, source)
}
