package app.util.collections;

import java.util.HashMap;

/**
 * {@link IterableMap} that also keeps a {@link HashMap} from keys to their list nodes,
 * so node lookups take constant time at the cost of extra memory.
 */
public final class FastIterableMap extends IterableMap {
    public final HashMap<Object, Node> nodeMap = new HashMap<>();

    @Override
    public final Node findNode(Object key) {
        return nodeMap.get(key);
    }

    /**
     * Appends the key unless it is already present, and records its node for lookups.
     */
    @Override
    public final Object put(Object key, Object v) {
        // An existing key keeps its old value, as in IterableMap.put.
        Node node = findNode(key);
        if (node != null) {
            return node.mValue;
        }
        Node newNode = new Node(key, v);
        mSize++;
        if (mTail == null) {
            mHead = newNode;
            mTail = mHead;
        } else {
            mTail.mNext = newNode;
            newNode.mPrevious = mTail;
            mTail = newNode;
        }
        // Every appended node must be recorded, or findNode would miss it and remove would do
        // nothing.
        nodeMap.put(key, newNode);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the node through findNode, so the key must stay in nodeMap until that
        // call returns.
        Object v = super.remove(key);
        nodeMap.remove(key);
        return v;
    }
}
