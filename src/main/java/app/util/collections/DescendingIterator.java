/*
 * Walks an IterableMap's nodes forward from its head, following mNext only when next() is called,
 * so nodes appended later are still reached.
 */
package app.util.collections;

import java.util.Iterator;

/**
 * Iterator that starts at the map's head and also sees entries appended after it was created.
 */
public final class DescendingIterator extends RemovalListener implements Iterator {
    public final IterableMap mSource;
    public Node mCurrent;
    public boolean mStart;

    /**
     * Steps back to the predecessor, read before the node is unlinked, so next() continues at the
     * removed node's successor; a removed head restarts from the new mHead.
     */
    @Override
    public final void onRemoved(Node node) {
        if (mCurrent == node) {
            mCurrent = node.mPrevious;
            mStart = mCurrent == null;
        }
    }

    public DescendingIterator(IterableMap source) {
        mSource = source;
        mStart = true;
    }

    @Override
    public final boolean hasNext() {
        if (mStart) {
            return mSource.mHead != null;
        }
        return mCurrent != null && mCurrent.mNext != null;
    }

    @Override
    public final Object next() {
        if (mStart) {
            mStart = false;
            mCurrent = mSource.mHead;
        } else {
            // Past the last node this returns null instead of throwing.
            mCurrent = mCurrent != null ? mCurrent.mNext : null;
        }
        return mCurrent;
    }
}
