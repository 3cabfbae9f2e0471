/*
 * Channel flow operator that keeps a Function3 block next to its upstream. collectWith passes
 * ProduceScopeBlock, built from this flow and the collector, through the same helper
 * ChannelFlow.collect uses, and turns any result that did not suspend into Unit. cloneWith carries
 * the block and the upstream into a copy with the new settings.
 */
package app.emit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowProduce extends ChannelFlowOperator {
    public final Function3 block;

    /**
     * Block and upstream come first, then context, capacity and policy; the superclass is called
     * with the capacity first.
     */
    public ChannelFlowProduce(Function3 function2, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, coroutineContext, bufferOverflow, flow);
        this.block = function2;
    }

    @Override
    public final ChannelFlow cloneWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowProduce(this.block, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collectWith(FlowCollector flowCollector, Continuation continuation) {
        Object coroutineScope = androidx.camera.core.d_2.o(new ProduceScopeBlock(this, flowCollector, null), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
