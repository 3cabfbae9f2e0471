/*
 * Each constant carries its analytics text, computed once from its name with Locale.ROOT so the
 * device language cannot change letters; SOCKET_EVENT gives "socket_event".
 */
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
    POLLING;

    /** The trigger as analytics reports it: the constant's name in lower case, e.g. "open_chat". */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);
}
