/*
 * A failure callback that drops the failure, for callers that need no error handling.
 */
package app.chat.sync

import failure.Failure

object IgnoreResult : (Failure) -> Unit {
    override fun invoke(p1: Failure) {
    }
}
