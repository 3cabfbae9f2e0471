/*
 * Base for channel flows built on an upstream flow, with subclasses defining collectWith.
 * flowCollect routes collectWith into a SendingCollector around the channel. When capacity is -3,
 * collect first merges contexts. If the merged context equals the caller's context, collect calls
 * collectWith directly. If the two contexts share the same ContinuationInterceptor, collect runs
 * OperatorCollectBlock under ColorParser.withContext. Every other case falls back to
 * ChannelFlow.collect.
 */
package app.emit;

import kotlin.Unit;

import kotlinx.coroutines.channels.SendChannel;

import runtime.Checks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import util.ColorParser;

import app.telemetry.ViewVisibility;

import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class ChannelFlowOperator extends ChannelFlow {
    public final Flow upstream;

    public ChannelFlowOperator(int i, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = flow;
    }

    public abstract Object collectWith(FlowCollector flowCollector, Continuation continuation);

    @Override
    public final Object flowCollect(SendChannel sendChannel, Continuation continuation) {
        // Each value emitted by collectWith goes through the SendingCollector into the channel.
        Object collectWith = collectWith(new SendingCollector(sendChannel), continuation);
        return collectWith == CoroutineSingletons.COROUTINE_SUSPENDED ? collectWith : Unit.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collectWith;
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            // When this.context has no interceptor, its elements are simply added to the caller's
            // context; otherwise ViewVisibility.newContextCopy builds the merged context.
            CoroutineContext newContextCopy = !ViewVisibility.hasInterceptor(this.context) ? context.plus(this.context) : ViewVisibility.newContextCopy(context, this.context, false);
            // Equal contexts mean nothing needs switching, so collection runs in place on the
            // caller's continuation.
            if (Checks.areEqual(newContextCopy, context)) {
                collectWith = collectWith(flowCollector, continuation);
                if (collectWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWith;
                }
                return Unit.INSTANCE;
            }
            // The interceptor element is the same in both contexts, so only the other elements
            // differ.
            if (Checks.areEqual(newContextCopy.get(ContinuationInterceptor.Key), context.get(ContinuationInterceptor.Key))) {
                CoroutineContext context2 = continuation.getContext();
                // SendChannelCollector and NoOpCollector pass through as they are. Any other
                // collector is wrapped so that it emits in the caller's context.
                FlowCollector collector = !(flowCollector instanceof SendingCollector) && !(flowCollector instanceof NoOpCollector) ? new UndispatchedContextCollector(flowCollector, context2) : flowCollector;
                // OperatorCollectBlock runs with the merged context, the chosen collector and the
                // thread context elements of that merged context.
                collectWith = ColorParser.withContext(newContextCopy, collector, ThreadContextKt.threadContextElements(newContextCopy), new OperatorCollectBlock(this, null), continuation);
                if (collectWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectWith;
                }
                return Unit.INSTANCE;
            }
        }
        // Reached when capacity is not -3 or when the two interceptors differ.
        collectWith = super.collect(flowCollector, continuation);
        if (collectWith != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collectWith;
    }

    @Override
    public final String toString() {
        // Renders the upstream, an arrow, then ChannelFlow's list of settings.
        return this.upstream + " -> " + super.toString();
    }
}
