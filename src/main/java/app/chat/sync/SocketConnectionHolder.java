package app.chat.sync;

import com.garvizo.close.channel.sdk.CloseChannelConfig;

/**
 * Keeps the channel config, the current socket and an observable connection state for the chat
 * socket.
 */
public final class SocketConnectionHolder {

    public final CloseChannelConfig closeChannelConfig;

    public io.socket.client.Socket socket;

    /**
     * Volatile because it is read and written from socket callbacks on other threads.
     */
    public volatile boolean connected;

    public final androidx.lifecycle.MutableLiveData connectionState;

    /** Set when a socket event announced new chat messages; the next fetch consumes it. */
    public volatile boolean hasPendingEvent;

    public SocketConnectionHolder(CloseChannelConfig closeChannelConfig) {
        je.d_2.q("closeChannelConfig", closeChannelConfig);
        this.closeChannelConfig = closeChannelConfig;
        this.connectionState = new androidx.lifecycle.MutableLiveData();
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
        // Observers (the chat screen) hear of every change of the connection.
        this.connectionState.postValue(connected);
    }

    /** The channel config the socket connects with; the same object as closeChannelConfig. */
    public final CloseChannelConfig getConfig() {
        return closeChannelConfig;
    }
}
