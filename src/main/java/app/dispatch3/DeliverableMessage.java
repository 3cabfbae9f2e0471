/*
 * Hands a message from the thread that sends it to the thread that processes it. The processing
 * side calls markProcessed, which wakes any thread waiting on this object's monitor. Every flag
 * read and write is synchronized on the message, so readers see the latest write.
 */
package app.dispatch3;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * A message for a player component: target handles it by type with its payload. Whoever waits for
 * it blocks on the message and is woken once it is marked processed.
 */
public final class DeliverableMessage {
    /** The component a message is delivered to. */
    public interface Target {
        void handle(int type, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean delivered;
    private boolean processed;

    public DeliverableMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Marks the message processed (and delivered when wasDelivered) and wakes the waiters. */
    public synchronized void markProcessed(boolean wasDelivered) {
        // The or-assignment keeps delivered true once it is set, so a later call with false never
        // clears an earlier delivery.
        this.delivered |= wasDelivered;
        this.processed = true;
        notifyAll();
    }

    public synchronized boolean isDelivered() {
        return delivered;
    }

    public synchronized boolean isProcessed() {
        return processed;
    }
}
