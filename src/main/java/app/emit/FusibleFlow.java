/*
 * Flow that can merge a new context, capacity and overflow policy into itself, returning the
 * resulting flow from fuse.
 */
package app.emit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusibleFlow extends Flow {
    Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
