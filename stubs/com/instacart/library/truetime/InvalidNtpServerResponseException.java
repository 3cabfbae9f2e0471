// Stand-in for the exception of the TrueTime NTP library (com.github.instacart:truetime-android, not
// served here): the app's own app.truetime.TrueTime throws it when an NTP answer fails a check.
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Locale;

public class InvalidNtpServerResponseException extends IOException {
    public InvalidNtpServerResponseException(String message) {
        super(message);
    }

    /** The message names the value that failed its check, with its actual and allowed values. */
    public InvalidNtpServerResponseException(String format, String property, float actualValue, float expectedValue) {
        // No property or value fields are kept here, unlike TrueTime's exception, which stores
        // them.
        super(String.format(Locale.US, format, property, actualValue, expectedValue));
    }
}
