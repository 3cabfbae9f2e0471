package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Clears the current source of the scope's target, then sets [value] on it. */
class u0_2(val scope: v0_2<Any?>, val value: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // a is read again after n(), so l(value) reaches whatever a holds then.
        val target = scope.a
        target.n()
        scope.a.l(value)
    }
}
