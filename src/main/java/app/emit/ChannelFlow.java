/*
 * Abstract base for flows that carry a coroutine context, a buffer capacity and an overflow
 * policy, and that can merge further such settings into a new instance. fuse combines incoming
 * settings with the stored ones and returns either this or a copy from cloneWith. collect hands
 * the collector and this flow to FlowCollectBlock. produceIn starts a producer on the given scope
 * with the stored settings. toString lists only the settings that differ from the values
 * ChannelFlowCollect uses as defaults. Subclasses supply flowCollect, which writes into a send
 * channel, and cloneWith.
 */
package app.emit;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

import runtime.Checks;

import collections.CollectionUtils2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.CoroutineScope;

import app.telemetry.ViewVisibility;

import text.Strings;

public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        // The incoming context is on the left of plus, so an element of this.context wins over an
        // incoming element with the same key.
        CoroutineContext p13 = coroutineContext.plus(this.context);
        // Only a SUSPEND request merges capacities and then keeps this flow's own overflow policy.
        // Any other policy replaces both capacity and policy with the incoming values.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            // -3 and -2 are special capacity markers; only plain capacities are added up
            int i10 = this.capacity;
            // Trace: stored 10 with incoming 5 gives 15, and with incoming -3 or -2 gives 10.
            // Stored -2 with incoming 5 gives 5, and with incoming -3 gives -2. Stored -3 leaves
            // any incoming value as it is.
            if (i10 != -3) {
                if (i == -3) {
                    i = i10;
                } else if (i10 != -2) {
                    if (i == -2) {
                        i = i10;
                    } else if ((i += i10) < 0) {
                        i = Integer.MAX_VALUE;
                    }
                }
            }
            bufferOverflow = this.onBufferOverflow;
        }
        // When context, capacity and policy all match, this is returned rather than an equal copy.
        // The contexts are compared by equality, not identity.
        return (Checks.areEqual(p13, this.context) && i == this.capacity && bufferOverflow == this.onBufferOverflow) ? this : cloneWith(p13, i, bufferOverflow);
    }

    public abstract Object flowCollect(SendChannel sendChannel, Continuation continuation);

    public abstract ChannelFlow cloneWith(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    /**
     * Optional text that toString puts first in its list; null adds nothing.
     */
    public String additionalInfo() {
        return null;
    }

    /**
     * Returns null here; ChannelFlowCollect overrides it to return its upstream.
     */
    public Flow upstreamFlow() {
        return null;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // FlowCollectBlock receives the collector and this flow. A COROUTINE_SUSPENDED result is
        // passed back so that the caller suspends; any other result is reported as Unit.
        Object coroutineScope = androidx.camera.core.d_2.o(new FlowCollectBlock(null, flowCollector, this), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    public ReceiveChannel produceIn(CoroutineScope coroutineScope) {
        int i = this.capacity;
        // A capacity of -3 is turned into -2 before the producer is created; every other capacity
        // passes through unchanged.
        if (i == -3) {
            i = -2;
        }
        CoroutineStart start = CoroutineStart.ATOMIC;
        ProduceBlock produceBlock = new ProduceBlock(this, null);
        Channel channel = Checks.createChannel(i, this.onBufferOverflow, 4);
        CoroutineContext newContext = ViewVisibility.newCoroutineContext(coroutineScope, this.context);
        // The producer gets the stored context, the adjusted capacity and the stored overflow
        // policy. It starts with CoroutineStart.ATOMIC and runs ProduceBlock.
        ReceiveChannel producer = ProduceKt.produce(coroutineScope, this.context, i, this.onBufferOverflow,
                start, null, produceBlock);
        return producer;
    }

    @Override
    public String toString() {
        // Each entry is one setting that differs from its default. For example, capacity 64 with
        // SUSPEND and an empty context collects only capacity=64.
        ArrayList arrayList = new ArrayList(4);
        String additionalInfo = additionalInfo();
        if (additionalInfo != null) {
            arrayList.add(additionalInfo);
        }
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return Strings.appendAndBuild(new StringBuilder().append(getClass().getSimpleName()).append('['), CollectionUtils2.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
