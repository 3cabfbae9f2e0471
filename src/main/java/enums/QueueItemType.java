package enums;

/**
 * What a queued upload sends. Stored in the database by name.
 */
public enum QueueItemType {
    ADD_CHAT_MESSAGE_WITH_PHOTO,
    ADD_SURVEY_ANSWERS;

    /** Seconds a failed item of this type waits before its next attempt: photo uploads 10, survey answers 30. */
    public final int delaySeconds = "ADD_CHAT_MESSAGE_WITH_PHOTO".equals(name()) ? 10 : 30;
}
