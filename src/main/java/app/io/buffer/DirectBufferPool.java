package app.io.buffer;

import cl.f_2;

import io.ktor.utils.io.internal.i_2;

import je.d_2;

import java.nio.ByteBuffer;

/**
 * Allocates a new direct ByteBuffer of the fixed buffer size on every request. Returned instances
 * are not kept for reuse.
 */
public final class DirectBufferPool extends f_2 {
    @Override
    public final Object M() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(io.ktor.utils.io.internal.f_2.a);
        d_2.p("allocateDirect(BUFFER_SIZE)", buffer);
        return new i_2(buffer);
    }

    @Override
    public final void k0(Object instance) {
        d_2.q("instance", instance);
    }
}
