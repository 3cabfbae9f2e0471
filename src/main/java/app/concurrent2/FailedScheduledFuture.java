/*
 * Failed future usable where a ScheduledFuture is needed: getDelay is always zero, and compareTo
 * returns -1 for any Delayed, even for itself.
 */
package app.concurrent2;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FailedScheduledFuture extends FailedFuture implements ScheduledFuture {
    public FailedScheduledFuture(Exception exc) {
        super(exc);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed other = (Delayed) obj;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
