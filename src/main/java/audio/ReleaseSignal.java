/*
 * Wraps ExoPlayer's ConditionVariable: block waits until open has been called. Once opened it
 * stays open, so later block calls return at once.
 */
package audio;

import com.google.android.exoplayer2.util.ConditionVariable;

/**
 * Opened once an audio track has been released, for a thread waiting on the release.
 */
public final class ReleaseSignal {
    private final ConditionVariable condition = new ConditionVariable();

    public void open() {
        condition.open();
    }

    public void block() throws InterruptedException {
        condition.block();
    }
}
