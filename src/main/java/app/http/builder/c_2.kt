/*
 * Supplies a new, empty, insertion-ordered LinkedHashMap on every invocation.
 */
package app.http.builder

import kotlin.jvm.functions.Function0

internal object c_2 : Function0<Any> {
    override fun invoke(): Any = LinkedHashMap<Any?, Any?>()
}
