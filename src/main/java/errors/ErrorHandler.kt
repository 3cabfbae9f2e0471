/*
 * A stateless pass-through: handle adds nothing to the error and hands it straight to
 * ErrorReporter.report.
 */
package errors

import nu.veldezo.shared.data.model.NetworkError

/**
 * Handles a network error that the screen which met it does not show itself: it is reported to
 * [ErrorReporter], for the screen on top to show.
 */
class ErrorHandler {
    companion object {
        fun handle(error: NetworkError) {
            ErrorReporter.report(error)
        }
    }
}
