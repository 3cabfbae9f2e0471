package app.util.collections;

import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Map kept as a doubly linked list of {@link Node}s in insertion order; lookups walk the list.
 * The iterators it hands out are registered so they can be told about removals.
 */
public class IterableMap implements Iterable {
    public Node mHead;
    public Node mTail;
    /**
     * Weak keys let iterators that are no longer referenced drop out without unregistering.
     */
    public final WeakHashMap<RemovalListener, Boolean> mIterators = new WeakHashMap<>();
    public int mSize = 0;

    /**
     * Removes the node for the key after notifying the registered iterators.
     *
     * @param key the key whose mapping is to be removed
     * @return the removed value, or {@code null} if the key was not present
     */
    public Object remove(Object key) {
        Node entry = findNode(key);
        if (entry == null) {
            return null;
        }
        mSize--;
        // Listeners run before unlinking, while the node still points at the neighbours they step
        // to.
        if (!mIterators.isEmpty()) {
            for (RemovalListener iter : mIterators.keySet()) {
                iter.onRemoved(entry);
            }
        }
        // remove entry from the linked list
        Node previous = entry.mPrevious;
        if (previous != null) {
            previous.mNext = entry.mNext;
        } else {
            mHead = entry.mNext;
        }

        if (entry.mNext != null) {
            entry.mNext.mPrevious = previous;
        } else {
            mTail = previous;
        }

        // A removed node keeps no links, so walking on from it ends.
        entry.mNext = null;
        entry.mPrevious = null;
        return entry.mValue;
    }

    public Node findNode(Object key) {
        Node node = mHead;
        while (node != null) {
            // equals is called on each stored key, so stored keys must not be null. A lookup is
            // linear in the number of entries.
            if (node.mKey.equals(key)) {
                return node;
            }
            node = node.mNext;
        }
        return null;
    }

    /**
     * Appends the key with the value unless the key is already present;
     * an existing value is not replaced.
     *
     * @param key   key with which the specified value is to be associated
     * @param value value to be associated with the specified key
     * @return the value already stored for {@code key}, or {@code null} if it was added
     */
    public Object put(Object key, Object value) {
        Node entry = findNode(key);
        if (entry != null) {
            return entry.mValue;
        }
        Node newEntry = new Node(key, value);
        mSize++;

        if (mTail == null) {
            mHead = newEntry;
            mTail = mHead;
        } else {
            mTail.mNext = newEntry;
            newEntry.mPrevious = mTail;
            mTail = newEntry;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator iterator = new AscendingIterator(mHead, mTail, 0);
        // Registered so that remove can move this iterator off a removed node.
        mIterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            // The elements are the nodes themselves, so the text comes from each node's toString.
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterableMap)) {
            return false;
        }
        IterableMap map = (IterableMap) obj;
        // Sizes are compared first. Then nodes are compared pairwise in order, so the same entries
        // in a different order are not equal.
        if (mSize != map.mSize) {
            return false;
        }
        final Iterator iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Object next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public final int hashCode() {
        // A sum of node hashes. It ignores order, so maps that are equal by equals always get the
        // same hash.
        int h = 0;
        Iterator i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }
}
