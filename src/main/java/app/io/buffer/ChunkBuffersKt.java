package app.io.buffer;

import app.io.buffer.c_2;

import je.d_2;

import zk.g_2;
import zk.h_2;

public abstract class ChunkBuffersKt {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final void compactBuffer(g_2 destination, c_2 head) {
        d_2.q("<this>", destination);
        // Nothing is done when head is the destination itself.
        if (head != (Object) destination) {
            int writePosition = head.c;
            int readPosition = head.b;
            // With no unread bytes (write position not above read position), head is passed
            // straight to destination.d.
            if (writePosition > readPosition) {
                int startGap = head.e;
                int readEnd = head.f;
                // The merge into next is tried only when f minus e is below 8. Otherwise only
                // destination.d is set to the read position.
                if (readEnd - startGap < 8) {
                    c_2 next = head.g();
                    if (next == null) {
                        destination.e(head);
                        return;
                    }
                    int remaining = head.c - head.b;
                    // At most the unread byte count is moved, and at most enough to bring f minus
                    // e up to 8. For example, 20 unread bytes with a gap of 5 moves 3.
                    int bytesToCopy = Math.min(remaining, 8 - (readEnd - head.e));
                    // When next's d field is smaller than the byte count to move, head is handed
                    // over unchanged.
                    if (next.d < bytesToCopy) {
                        destination.e(head);
                        return;
                    }
                    next.d(next.b - bytesToCopy);
                    if (remaining > bytesToCopy) {
                        head.e = readEnd;
                        destination.e = head.c;
                        destination.I(destination.f + bytesToCopy);
                        return;
                    }
                    destination.J(next);
                    destination.I(destination.f - ((next.c - next.b) - bytesToCopy));
                    head.f();
                    head.i(destination.a_2);
                    return;
                }
                destination.d = readPosition;
                return;
            }
            destination.d(head);
            return;
        }
    }

    public static final c_2 requestBuffer(g_2 pool, int size) {
        d_2.q("<this>", pool);
        return pool.p(size, pool.o());
    }

    public static final c_2 removeHead(g_2 pool, c_2 current) {
        d_2.q("<this>", pool);
        if (current == (Object) pool) {
            // The result is null only when head is the pool itself and it holds nothing: d equals
            // e and f is 0.
            if (pool.d == pool.e && pool.f == 0L) {
                return null;
            }
            return (c_2) (Object) pool;
        }
        return pool.d(current);
    }

    public static final c_2 requestChunk(h_2 pool, int minSize, c_2 current) {
        d_2.q("<this>", pool);
        // A current chunk is first closed off with pool.b() before a new one of at least minSize
        // is requested.
        if (current != null) {
            pool.b();
        }
        return pool.d(minSize);
    }
}
