/*
 * A binary min-heap of HeapNode objects kept in an array, with the smallest by compareTo at slot
 * 0. Each node records its own slot and owner, so it can be removed from the middle by index. add
 * appends a node and sifts it up, and removeAt moves the last node into the gap and sifts it up or
 * down. swap keeps each node's index equal to its slot.
 */
package runtime;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import checks.NullChecks;
import dispatch.HeapNode;
import dispatch.HeapOwner;

public class MinHeap implements HeapOwner {
    /**
     * The updater is bound to _size$volatile by name, so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size$volatile");

    private volatile int _size$volatile; // Modified with atomic updater
    /**
     * Slots 0 to size-1 form the heap. The parent of slot i is (i-1)/2 and its children are 2i+1
     * and 2i+2; for example, slot 4's parent is slot 1. The array is null until the first add.
     */
    public HeapNode[] items;

    public final void add(HeapNode node) {
        node.setOwner((HeapOwner) this);
        HeapNode[] heapNodeArr = this.items;
        // The first add allocates four slots, and a full array doubles, so a fifth add grows it
        // from 4 to 8.
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.items = heapNodeArr;
        } else if (SIZE_UPDATER.get(this) >= heapNodeArr.length) {
            Object[] objCopyOf = Arrays.copyOf(heapNodeArr, SIZE_UPDATER.get(this) * 2);
            NullChecks.checkExpression("copyOf(...)", objCopyOf);
            heapNodeArr = (HeapNode[]) objCopyOf;
            this.items = heapNodeArr;
        }
        int i = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, i + 1);
        heapNodeArr[i] = node;
        node.index = i;
        siftUp(i);
    }

    /**
     * i must be below the size and items must be set. The returned node is detached from this
     * heap.
     */
    public final HeapNode removeAt(int i) {
        int i2;
        HeapNode[] heapNodeArr = this.items;
        NullChecks.checkNotNull(heapNodeArr);
        // After the decrement, the size indexes the last node: the one moved into the gap, whose
        // slot is cleared below. If i was that last slot, nothing moves.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        restore: {
            if (i < SIZE_UPDATER.get(this)) {
                // Move the last element into the freed slot, then restore heap order
                swap(i, SIZE_UPDATER.get(this));
                int i3 = (i - 1) / 2;
                if (i > 0) {
                    HeapNode node = heapNodeArr[i];
                    NullChecks.checkNotNull(node);
                    HeapNode node2 = heapNodeArr[i3];
                    NullChecks.checkNotNull(node2);
                    if (node.compareTo(node2) < 0) {
                        swap(i, i3);
                        siftUp(i3);
                        break restore;
                    }
                }
                // Sift down: take the smaller child, the left one on ties, and swap while the node
                // is larger than that child.
                while (true) {
                    int i4 = (i * 2) + 1;
                    if (i4 >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    HeapNode[] heapNodeArr2 = this.items;
                    NullChecks.checkNotNull(heapNodeArr2);
                    int i5 = i4 + 1;
                    if (i5 < SIZE_UPDATER.get(this)) {
                        HeapNode node3 = heapNodeArr2[i5];
                        NullChecks.checkNotNull(node3);
                        HeapNode node4 = heapNodeArr2[i4];
                        NullChecks.checkNotNull(node4);
                        if (node3.compareTo(node4) >= 0) {
                            i2 = i4;
                        } else {
                            i2 = i5;
                        }
                    } else {
                        i2 = i4;
                    }
                    HeapNode node5 = heapNodeArr2[i];
                    NullChecks.checkNotNull(node5);
                    HeapNode node6 = heapNodeArr2[i2];
                    NullChecks.checkNotNull(node6);
                    if (node5.compareTo(node6) <= 0) {
                        break;
                    }
                    swap(i, i2);
                    i = i2;
                }
            }
        }
        HeapNode node7 = heapNodeArr[SIZE_UPDATER.get(this)];
        NullChecks.checkNotNull(node7);
        node7.setOwner(null);
        node7.index = -1;
        heapNodeArr[SIZE_UPDATER.get(this)] = null;
        return node7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.items;
            NullChecks.checkNotNull(heapNodeArr);
            int i2 = (i - 1) / 2;
            Comparable parent = heapNodeArr[i2];
            NullChecks.checkNotNull(parent);
            HeapNode node = heapNodeArr[i];
            NullChecks.checkNotNull(node);
            // Equal keys stop the climb, so a node never passes a parent that compares equal.
            if (parent.compareTo(node) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.items;
        NullChecks.checkNotNull(heapNodeArr);
        HeapNode node = heapNodeArr[i2];
        NullChecks.checkNotNull(node);
        HeapNode node2 = heapNodeArr[i];
        NullChecks.checkNotNull(node2);
        heapNodeArr[i] = node;
        heapNodeArr[i2] = node2;
        node.index = i;
        node2.index = i2;
    }
}
