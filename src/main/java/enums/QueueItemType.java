/*
 * Both the stored name and the ordinal matter here, so new constants belong at the end.
 * delaySeconds is derived from the name, so ADD_CHAT_MESSAGE also waits 30 seconds.
 */
package enums;

/**
 * What a queued upload sends. Stored in the database by name.
 */
public enum QueueItemType {
    // The queue processor (QueueProcessingCoroutine) relies on these ordinals: 0 a text message,
    // 1 a photo message, 2 survey answers.
    ADD_CHAT_MESSAGE,
    ADD_CHAT_MESSAGE_WITH_PHOTO,
    ADD_SURVEY_ANSWERS;

    /** Seconds a failed item of this type waits before its next attempt: photo uploads 10, survey answers 30. */
    public final int delaySeconds = "ADD_CHAT_MESSAGE_WITH_PHOTO".equals(name()) ? 10 : 30;
}
