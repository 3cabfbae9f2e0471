/*
 * Failure callback that accepts any failure and does nothing.
 */
package app.chat.sync

import failure.Failure

class NoOpEventHandler : (Failure) -> Unit {

	override fun invoke(failure: Failure) {
		// No-op
	}
}
