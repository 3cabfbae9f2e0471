/*
 * Same shape as relay.EventRelay: a Handler and an untyped listener, both final and fixed when
 * constructed.
 */
package render;

import android.os.Handler;

/**
 * Relays video renderer events to a listener on the listener's handler.
 */
public final class RenderEventRelay {
    public final Handler handler;
    public final Object listener;

    public RenderEventRelay(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
