/*
 * Channel flow operator whose collection step collects its upstream flow straight into the given
 * collector, turning any result that did not suspend into Unit. cloneWith keeps the upstream and
 * takes new settings, and upstreamFlow returns that upstream.
 */
package app.emit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowCollect extends ChannelFlowOperator {
    @Override
    public final Object collectWith(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(flowCollector, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow upstreamFlow() {
        return this.upstream;
    }

    @Override
    public final ChannelFlow cloneWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // Uses the four-argument constructor, which passes every value straight to the superclass
        // without applying a mask.
        return new ChannelFlowCollect(i, coroutineContext, bufferOverflow, this.upstream);
    }

    // The last argument is a bit mask telling which of the other arguments take their defaults
    public ChannelFlowCollect(Flow flow, CoroutineContext dispatcher, int i, BufferOverflow bufferOverflow, int i10) {
        // Bits 2, 4 and 8 select EmptyCoroutineContext, capacity -3 and SUSPEND respectively. For
        // example, mask 14 ignores the passed values and yields capacity -3, an empty context and
        // SUSPEND around the flow.
        super((i10 & 4) != 0 ? -3 : i, (i10 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher, (i10 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, flow);
    }

    public ChannelFlowCollect(int i, CoroutineContext coroutineContext, BufferOverflow bufferOverflow, Flow flow) {
        super(i, coroutineContext, bufferOverflow, flow);
    }
}
