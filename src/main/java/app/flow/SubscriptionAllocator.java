package app.flow;

import app.emit.AllocatorBase;
import app.emit.EmitSlot;
import ko.SlotWaiter;
import kotlin.coroutines.Continuation;

/**
 * A per-collector slot holding the next index that collector will read from the emit scope; -1
 * means unclaimed.
 */
public final class SubscriptionAllocator extends AllocatorBase {
    public long index;
    public SlotWaiter slot;

    @Override // app.emit.AllocatorBase
    public final boolean claim(EmitSlot owner) {
        ViewHolder emitScope = (ViewHolder)owner;
        // A slot already in use, meaning a non-negative index, cannot be claimed twice.
        if(index >=0)

        return false;
        long nextIndex = emitScope.nextIndex;
        // Pulls the scope's minimum down so entries this collector has not read yet are kept.
        if(nextIndex < emitScope.minIndex)
            emitScope.minIndex = nextIndex;
        index = nextIndex;
        return true;
    }

    @Override // app.emit.AllocatorBase
    public final Continuation[] drainSlots(EmitSlot owner) {

        ViewHolder emitScope = (ViewHolder)owner;
        // Reads the index before the reset so the scope can release the waiters tied to it.
        long slotIndex = index;
        index = -1L;
        slot = null;
        return emitScope.takeSlots(slotIndex);
    }
}
