/*
 * value equals name(), so SMART_ACCESS carries "SMART_ACCESS"; renaming a constant also changes
 * the text it matches.
 */
package enums;

/**
 * Context an action trigger of a chat message belongs to; value is the text the server sends
 * (the constant's name). UNSUPPORTED stands for a context this app version does not know.
 */
public enum ContextType {
    SMART_ACCESS,
    UNSUPPORTED;

    public final String value = name();
}
