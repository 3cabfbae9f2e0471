/*
 * Captures the wall-clock time, elapsed realtime and uptime once, when the class loads, into a
 * shared ClockSnapshot. It also holds a shared initialized flag that starts false; the abstract
 * provider adds no other behaviour.
 */
package app.timing;

import android.content.ContentProvider;
import android.os.SystemClock;

import clock.ClockSnapshot;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TimingProvider extends ContentProvider
{
    public static final ClockSnapshot clockSnapshot;
    
    // Wall clock, elapsed realtime and uptime taken when this class is loaded.
    static {
        // The three clocks are read back to back, so they describe nearly the same moment.
        final long currentTimeMillis = System.currentTimeMillis();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long uptimeMillis = SystemClock.uptimeMillis();
        clockSnapshot = new ClockSnapshot(currentTimeMillis, elapsedRealtime, uptimeMillis);
    }
    
    public static final AtomicBoolean initialized;
    
    public TimingProvider() {
    }
    
    static {
        initialized = new AtomicBoolean(false);
    }
}
