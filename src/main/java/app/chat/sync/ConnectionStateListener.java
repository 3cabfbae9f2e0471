/*
 * Turns socket events into a connected flag on the owning SocketConnectionHolder. Mode 0 posts
 * true and any other mode posts false, so one class serves both the connect listener and the
 * disconnect listener.
 */
package app.chat.sync;

import io.socket.emitter.Emitter.Listener;
import runtime.Checks;

import app.ui.scroll.ChatConstants;

public final class ConnectionStateListener implements Listener {
    /**
     * Chooses what call() posts: 0 means connected (TRUE); every other value means disconnected
     * (FALSE).
     */
    public final int switching_field;
    public final SocketConnectionHolder owner;

    public ConnectionStateListener(SocketConnectionHolder owner, int i) {
        this.switching_field = i;
        this.owner = owner;
    }

    @Override
    public final void call(Object[] objArr) {
        int i;
        switch (this.switching_field) {
            case 0: {
                SocketConnectionHolder socketConnectionHolder = this.owner;
                Checks.requireParam("this$0", socketConnectionHolder);
                // The event arguments are ignored; the only signal is which listener fired.
                socketConnectionHolder.connectionState.postValue(Boolean.TRUE);
                i = ChatConstants.value;
                return;
            }
            default: {
                SocketConnectionHolder socketConnectionHolder = this.owner;
                Checks.requireParam("this$0", socketConnectionHolder);
                socketConnectionHolder.connectionState.postValue(Boolean.FALSE);
                i = ChatConstants.value;
                return;
            }
        }
    }
}
