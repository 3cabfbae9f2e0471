package app.io.buffer;

import app.io.buffer.c_2;

import cl.g_2;

import je.d_2;

/**
 * Pool that always hands out the single shared empty buffer. It accepts only that same instance
 * back and rejects any other.
 */
public final class EmptyBufferPool implements g_2 {
    @Override
    public final Object M() {
        return c_2.l;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void k0(Object instance) {
        d_2.q("instance", (c_2) instance);
        if (instance != c_2.l) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
        }
    }
}
