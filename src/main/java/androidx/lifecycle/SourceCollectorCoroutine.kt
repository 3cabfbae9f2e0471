package androidx.lifecycle

import kotlinx.coroutines.flow.Flow

/** Collects [flow] into the given scope. */
class v_2(val flow: Flow<Any?>) : suspend (v0_2<Any?>) -> Unit {
    override suspend fun invoke(scope: v0_2<Any?>) {
        // Suspends until the flow completes; each emitted value goes to u_2(scope).
        flow.collect(u_2(scope))
    }
}
