/*
 * Pairs a Handler with an untyped listener in public final fields, each set once at construction.
 */
package relay;

import android.os.Handler;

/**
 * Relays audio renderer events to a listener on the listener's handler.
 */
public final class EventRelay {
    public final Handler handler;
    public final Object listener;

    public EventRelay(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
