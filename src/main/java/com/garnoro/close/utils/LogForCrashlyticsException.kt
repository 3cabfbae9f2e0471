package com.garnoro.close.utils

/**
 * Special exception class for logging to the Firebase Crashlytics.
 */
class LogForCrashlyticsException(message: String, cause: Exception?) : RuntimeException(
    message,
    cause
)
