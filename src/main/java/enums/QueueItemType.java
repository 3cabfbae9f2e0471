package enums;

/**
 * What a queued upload sends. Stored in the database by name.
 */
public enum QueueItemType {
    ADD_CHAT_MESSAGE_WITH_PHOTO,
    ADD_SURVEY_ANSWERS
}
