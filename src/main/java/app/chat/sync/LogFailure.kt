/*
 * A failure callback that writes the failure to the debug log.
 */
package app.chat.sync

import failure.Failure
import logging.AppLog

object LogFailure : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        AppLog.debug("setShowFlowStorageValues failed because of failure:$failure")
    }
}
