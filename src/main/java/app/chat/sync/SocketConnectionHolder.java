package app.chat.sync;

import com.garvizo.close.channel.sdk.CloseChannelConfig;

/**
 * Keeps the channel config, the current socket and an observable connection state for the chat
 * socket.
 */
public final class SocketConnectionHolder {

    public final CloseChannelConfig closeChannelConfig;

    public io.socket.client.Socket socket;

    public final androidx.lifecycle.MutableLiveData connectionState;

    /** Set when a socket event announced new chat messages; the next fetch consumes it. */
    public volatile boolean hasPendingEvent;

    public SocketConnectionHolder(CloseChannelConfig closeChannelConfig) {
        je.d_2.q("closeChannelConfig", closeChannelConfig);
        this.closeChannelConfig = closeChannelConfig;
        this.connectionState = new androidx.lifecycle.MutableLiveData();
    }

    /**
     * The pending event flag under the name the socket's chat_message listener (ChatOpenedListener)
     * sets: a message event for the open chat makes the next fetch run at once. The connection
     * itself is told through connectionState (ConnectionStateListener).
     */
    public final boolean isConnected() {
        return hasPendingEvent;
    }

    public final void setConnected(boolean pendingEvent) {
        this.hasPendingEvent = pendingEvent;
    }

    /** The channel config the socket connects with; the same object as closeChannelConfig. */
    public final CloseChannelConfig getConfig() {
        return closeChannelConfig;
    }
}
