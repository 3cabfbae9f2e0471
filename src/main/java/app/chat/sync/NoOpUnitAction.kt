/*
 * Singleton no-argument action; invoking it does nothing.
 */
package app.chat.sync

import functions.NoArgFunction

object NoOpUnitAction : () -> Unit {

	override fun invoke() {
		// No-op
	}
}
