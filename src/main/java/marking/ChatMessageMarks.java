package marking;

/**
 * Marks kept for chat messages received from the server.
 */
public final class ChatMessageMarks {

    private ChatMessageMarks() {
    }

    /**
     * Whether storing a received message added a new row or updated an existing one.
     */
    public enum ChatMessageInsertState {
        INSERTED,
        UPDATED
    }
}
