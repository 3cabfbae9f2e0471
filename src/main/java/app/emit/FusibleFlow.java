package app.emit;

import contexts.CoroutineContext;

import flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Flow that can absorb a following context, capacity and overflow change instead of adding a
 * stage.
 */
public interface FusibleFlow extends Flow {
    Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
