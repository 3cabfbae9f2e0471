/*
 * Log sink that reports warnings and errors to Bugsnag and skips expected failures.
 */
package app.diagnostics;

import com.bugsnag.android.Bugsnag;

import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;

import logging.Tree;

import checks.Intrinsics;

import retrofit2.HttpException;

public final class ErrorReportingTree extends Tree {
    @Override
    public final void log(int priority, String message, Exception exc) {
        Intrinsics.checkNotNullParameter("message", message);
        // Priorities 2, 3 and 4 are VERBOSE, DEBUG and INFO; these are never reported.
        if (priority == 2 || priority == 3 || priority == 4) {
            return;
        }
        if (exc instanceof HttpException) {
            int code = ((HttpException) exc).code();
            // These HTTP codes are skipped; any other code, such as 500, is reported.
            if (code == 401 || code == 403 || code == 409 || code == 422) {
                return;
            }
            Bugsnag.getClient().notify(exc, null);
            return;
        }
        // Cancellations and unknown hosts are never reported.
        if ((exc instanceof CancellationException) || (exc instanceof UnknownHostException)) {
            return;
        }
        if (exc == null) {
            // With no exception, the message is wrapped, so log(6, "x", null) still reports
            // Exception("x").
            exc = new Exception(message);
        }
        Bugsnag.getClient().notify(exc, null);
    }
}
