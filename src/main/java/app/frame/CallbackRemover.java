/*
 * Disposable handle that cancels one scheduled task: disposing it removes the stored runnable from
 * the handler inside the given HandlerHolder.
 */
package app.frame;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackRemover implements DisposableHandle {
    public final HandlerHolder handlerHolder;
    public final Runnable task;

    public CallbackRemover(HandlerHolder handlerHolder, Runnable runnable) {
        this.handlerHolder = handlerHolder;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        this.handlerHolder.handler.removeCallbacks(this.task);
    }
}
