/*
 * Holds one static thread-local slot; each thread reads null until it sets its own value.
 */
package runtime

/** Per-thread values: [observers] holds each thread's vector of derived-state observers. */
object RuntimeLocals {
    @JvmField
    val observers: ThreadLocal<Any?> = ThreadLocal()
}
