package app.chat.sync

import functions.NoArgFunction

class EmptyUnitAction : () -> Unit {

	/**
	 * Does nothing when invoked, for callers requiring a callback.
	 */
	override fun invoke() {
		// No-op
	}

	companion object {
		/** The one shared instance, for Java callers. */
		@JvmField
		val INSTANCE = EmptyUnitAction()
	}
}
