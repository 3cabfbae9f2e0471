package fetch;

/**
 * What caused the chat messages to be fetched: nothing yet, opening the chat, the socket
 * connecting, a socket event, or the polling timer.
 */
public enum FetchTrigger {
    NONE,
    OPEN_CHAT,
    SOCKET_CONNECTION,
    SOCKET_EVENT,
    POLLING
}
