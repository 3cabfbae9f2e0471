/*
 * Holds started as an AtomicBoolean so all threads see one shared value and can flip it
 * atomically; sendStoredReports only forwards to ANRHandler.
 */
package anr;

import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * ANR reporting: started once, it sends the stored reports and starts the detector.
 */
public final class AnrWatcher {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private AnrWatcher() {
    }

    public static void sendStoredReports() {
        ANRHandler.sendANRReports();
    }
}
