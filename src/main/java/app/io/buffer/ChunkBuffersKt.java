/*
 * Helpers over ktor's Input and Output that keep an input's chunk chain and head position
 * consistent, and that hand out chunks to read from or write into. compactBuffer settles a head
 * chunk in one of three ways: it syncs the input's position, moves on to the next chunk, or
 * rearranges the gap between the head and the next chunk. removeHead and requestBuffer obtain
 * chunks to read, and requestChunk commits the last written chunk before preparing another.
 */
package app.io.buffer;

import io.ktor.utils.io.core.Input;
import io.ktor.utils.io.core.Output;
import io.ktor.utils.io.core.internal.ChunkBuffer;

import je.d_2;

import java.lang.reflect.Method;

public abstract class ChunkBuffersKt {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final void compactBuffer(Input destination, ChunkBuffer head) {
        d_2.q("<this>", destination);
        if (head != (Object) destination) {
            int writePosition = head.getWritePosition();
            int readPosition = head.getReadPosition();
            // Unread bytes remain in the head. Despite their names, readEnd holds the capacity and
            // startGap the limit, so the test is on the space after the limit: capacity 4096 with
            // limit 4092 leaves 4, which is under 8.
            if (writePosition > readPosition) {
                int startGap = head.getLimit();
                int readEnd = head.getCapacity();
                if (readEnd - startGap < 8) {
                    ChunkBuffer next = head.getNext();
                    if (next == null) {
                        destination.fixGapAfterRead$ktor_io(head);
                        return;
                    }
                    int remaining = head.getWritePosition() - head.getReadPosition();
                    // Continuing that example with 10 unread bytes: bytesToCopy = min(10, 8 - 4) =
                    // 4. The next chunk needs a start gap of at least 4; otherwise the input fixes
                    // the gap itself.
                    int bytesToCopy = Math.min(remaining, 8 - (readEnd - head.getLimit()));
                    if (next.getStartGap() < bytesToCopy) {
                        destination.fixGapAfterRead$ktor_io(head);
                        return;
                    }
                    next.releaseStartGap$ktor_io(next.getReadPosition() - bytesToCopy);
                    // With 10 > 4 the head keeps bytes, so it stays the head, its end is set to
                    // its write position, and tailRemaining grows by 4. Otherwise the next chunk
                    // becomes the head, tailRemaining drops by its unread bytes less bytesToCopy,
                    // and the old head is unlinked and released to the input's pool.
                    if (remaining > bytesToCopy) {
                        head.releaseEndGap$ktor_io();
                        destination.setHeadEndExclusive(head.getWritePosition());
                        destination.setTailRemaining(destination.getTailRemaining() + bytesToCopy);
                        return;
                    }
                    setHead(destination, next);
                    destination.setTailRemaining(destination.getTailRemaining() - ((next.getWritePosition() - next.getReadPosition()) - bytesToCopy));
                    head.cleanNext();
                    head.release(destination.getPool());
                    return;
                }
                destination.setHeadPosition(readPosition);
                return;
            }
            // No unread bytes are left in the head, so the input moves on through ensureNext.
            destination.ensureNext(head);
            return;
        }
    }

    public static final ChunkBuffer requestBuffer(Input pool, int size) {
        d_2.q("<this>", pool);
        return pool.prepareReadHead$ktor_io(size);
    }

    public static final ChunkBuffer removeHead(Input pool, ChunkBuffer current) {
        d_2.q("<this>", pool);
        if (current == (Object) pool) {
            // When the chunk is the input itself, null means nothing is left: the head position
            // equals its end and no bytes remain in the tail.
            if (pool.getHeadPosition() == pool.getHeadEndExclusive() && pool.getTailRemaining() == 0L) {
                return null;
            }
            return (ChunkBuffer) (Object) pool;
        }
        return pool.ensureNextHead$ktor_io(current);
    }

    public static final ChunkBuffer requestChunk(Output pool, int minSize, ChunkBuffer current) {
        d_2.q("<this>", pool);
        if (current != null) {
            // The previous chunk is committed before a new head of at least minSize is prepared. A
            // null current means there is nothing to commit.
            pool.afterHeadWrite();
        }
        return pool.prepareWriteHead(minSize);
    }

    /**
     * Makes newHead the chunk the input reads from next, with the input's read window set to that
     * chunk's read and write positions. Input keeps its head setter private, so it is called by
     * reflection.
     */
    private static void setHead(Input input, ChunkBuffer newHead) {
        try {
            Method setter = Input.class.getDeclaredMethod("set_head", ChunkBuffer.class);
            setter.setAccessible(true);
            setter.invoke(input, newHead);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot move the input to its next chunk", e);
        }
    }
}
