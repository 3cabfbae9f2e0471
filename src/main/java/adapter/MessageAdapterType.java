/*
 * Names the two lists a chat message adapter can fill.
 */
package adapter;

/**
 * Which list a chat message adapter fills: the chat itself or the info page.
 */
public enum MessageAdapterType {
    CHAT,
    INFO
}
