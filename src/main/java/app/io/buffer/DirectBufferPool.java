/*
 * Pool that keeps nothing. Each borrow allocates a new direct ByteBuffer of BUFFER_SIZE and wraps
 * it as an initial read/write state with RESERVED_SIZE. recycle only passes the instance to d_2.q
 * and stores no reference to it.
 */
package app.io.buffer;

import io.ktor.utils.io.internal.ObjectPoolKt;
import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.internal.ReadWriteBufferStateKt;
import io.ktor.utils.io.pool.NoPoolImpl;

import je.d_2;

import java.nio.ByteBuffer;

public final class DirectBufferPool extends NoPoolImpl<ReadWriteBufferState.Initial> {
    @Override
    public final ReadWriteBufferState.Initial borrow() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(ObjectPoolKt.getBUFFER_SIZE());
        d_2.p("allocateDirect(BUFFER_SIZE)", buffer);
        return new ReadWriteBufferState.Initial(buffer, ReadWriteBufferStateKt.RESERVED_SIZE);
    }

    @Override
    public final void recycle(ReadWriteBufferState.Initial instance) {
        d_2.q("instance", instance);
    }
}
