/*
 * Holds the transport store's default payload encoding and withCursor, which runs a StoreFunction
 * over a cursor and always closes that cursor.
 */
package eventstore;

import android.database.Cursor;

import datatransport.PayloadEncoding;

/**
 * Shared pieces of the transport event store: the default payload encoding and the cursor helper.
 */
public final class EventStore {
    /** Payloads stored without an encoding of their own are protobuf. */
    public static final PayloadEncoding DEFAULT_ENCODING = PayloadEncoding.of("proto");

    private EventStore() {
    }

    /** Runs the function over the cursor and closes the cursor afterwards. */
    public static Object withCursor(Cursor cursor, StoreFunction function) {
        // The finally closes the cursor even when apply throws, and the exception still reaches
        // the caller.
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
