package enums;

/**
 * Sync state of a queued upload. Stored in the database by name.
 */
public enum QueueItemState {
    READY,
    FAILED,
    CANCELLED
}
