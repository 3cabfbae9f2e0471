/*
 * Lists the actions a chat message trigger can request, each carrying its wire text in value.
 */
package action;

/**
 * Action a chat message's trigger asks for; value is the text the server sends (the constant's
 * name). REGISTER_USER registers the user again, UPDATE_STATUS re-reads the access status, and
 * UNSUPPORTED stands for an action this app version does not know.
 */
public enum ActionType {
    REGISTER_USER,
    UPDATE_STATUS,
    UNSUPPORTED;

    public final String value = name();
}
