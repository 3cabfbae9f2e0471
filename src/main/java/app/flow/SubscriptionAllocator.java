/*
 * Tracks one collector slot of a SharedFlowImpl, where an index of -1 means the slot is free.
 */
package app.flow;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubscriptionAllocator extends AbstractSharedFlowSlot<SharedFlowImpl<?>> {
    public long index = -1L;
    public Continuation slot;

    @Override // app.emit.AllocatorBase
    public final boolean allocateLocked(SharedFlowImpl<?> owner) {
        SharedFlowImpl emitScope = owner;
        // A slot that already holds an index of 0 or more refuses a second allocation. Otherwise
        // it takes the next collector index from the flow and reports success.
        if(index >=0)

        return false;
        long nextIndex = emitScope.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        index = nextIndex;
        return true;
    }

    @Override // app.emit.AllocatorBase
    public final Continuation<Unit>[] freeLocked(SharedFlowImpl<?> owner) {

        SharedFlowImpl emitScope = owner;
        // Saves the old index before resetting it to -1 and clearing slot, then passes it to the
        // flow and hands the returned continuations back to the caller.
        long slotIndex = index;
        index = -1L;
        slot = null;
        return emitScope.updateCollectorIndexLocked$kotlinx_coroutines_core(slotIndex);
    }
}
