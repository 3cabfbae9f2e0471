/*
 * Keeps a Handler in a final field so that the same handler can be shared and reached again later.
 */
package app.frame;

import android.os.Handler;

/**
 * Holds the handler that delayed tasks are posted to, so a pending task can be removed from it
 * again (see CallbackRemover).
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        // Assigned once. Everyone holding this object sees the same handler.
        this.handler = handler;
    }
}
