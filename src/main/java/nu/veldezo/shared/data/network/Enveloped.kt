/*
 * Runtime-retained Moshi JSON qualifier that can be placed on classes and functions.
 */
package nu.veldezo.shared.data.network

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class Enveloped
