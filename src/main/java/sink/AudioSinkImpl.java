/*
 * A static-only holder (no instances) for state that all track releases share.
 */
package sink;

import java.util.concurrent.ExecutorService;

/**
 * Shared state of the audio sink's track releases: they run on releaseExecutor, and
 * pendingReleaseCount counts those not finished yet, both guarded by releaseLock.
 */
public final class AudioSinkImpl {
    /**
     * Hold this lock while reading or changing pendingReleaseCount or releaseExecutor.
     */
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioSinkImpl() {
    }
}
