/*
 * Wraps a downstream collector with a fixed context. Every emit calls ColorParser.withContext with
 * that context, the precomputed thread-context value and a lambda that forwards the value to the
 * downstream emit.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.ThreadContextKt;

import util.ColorParser;

/**
 * Collector that hands each value to the downstream collector back in the caller's context,
 * without dispatching.
 */
public final class UndispatchedContextCollector implements FlowCollector {
    private final FlowCollector downstream;
    private final CoroutineContext emitContext;
    private final Object countOrElement;

    public UndispatchedContextCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
        // Computed once from the emit context, so each emit reuses it instead of scanning the
        // context again.
        this.countOrElement = ThreadContextKt.threadContextElements(emitContext);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return ColorParser.withContext(this.emitContext, obj, this.countOrElement, (value, cont) -> this.downstream.emit(value, (Continuation) cont), continuation);
    }
}
