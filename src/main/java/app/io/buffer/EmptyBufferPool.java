package app.io.buffer;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.ObjectPool;

import je.d_2;

/**
 * Pool that always hands out the single shared empty buffer. It accepts only that same instance
 * back and rejects any other.
 */
public final class EmptyBufferPool implements ObjectPool<ChunkBuffer> {
    @Override
    public final int getCapacity() {
        // The pool only ever holds the one shared empty buffer.
        return 1;
    }

    @Override
    public final ChunkBuffer borrow() {
        return ChunkBuffer.Companion.getEmpty();
    }

    @Override
    public final void dispose() {
        // The shared empty buffer is never freed, so disposing is the same as closing.
        close();
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recycle(ChunkBuffer instance) {
        d_2.q("instance", (ChunkBuffer) instance);
        if (instance != ChunkBuffer.Companion.getEmpty()) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
        }
    }
}
