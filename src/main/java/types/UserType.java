/*
 * Three kinds; an invited person is kept apart from chat members.
 */
package types;

/**
 * How a person appears in a chat's user list: the app user, another member of the chat, or
 * someone invited who has not joined yet.
 */
public enum UserType {
    APP_USER,
    CHAT_USER,
    INVITATION_USER
}
