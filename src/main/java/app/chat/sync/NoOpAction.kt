/*
 * A stateless function value; Kotlin callers may create their own, and Java callers use the shared
 * instance.
 */
package app.chat.sync

/**
 * Success callback of a receipt request whose answer needs no handling; the request's failures go
 * to the failure callback passed beside it.
 */
class NoOpAction : () -> Unit {

	/** The receipt was accepted; there is nothing left to do. */
	override fun invoke() = Unit

	companion object {
		/** The one shared instance, for Java callers. */
		@JvmField
		val instance = NoOpAction()
	}
}
