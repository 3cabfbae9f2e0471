package app.chat.sync

import functions.NoArgFunction

class NoOpUnitAction : NoArgFunction {

	/**
	 * Does nothing when invoked, for callers requiring a callback.
	 */
	override fun invoke() {
		// No-op
	}
}
