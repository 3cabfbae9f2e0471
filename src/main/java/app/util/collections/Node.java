/*
 * A doubly linked map entry. mNext and mPrevious chain the entries in insertion order, and the key
 * and value stay fixed after construction. Equality compares the key and value with equals, and
 * the hash XORs their hashes.
 */
package app.util.collections;

import java.util.Map;

/**
 * One entry of an {@link IterableMap}: its key and value and the links to the entries before and
 * after it in insertion order.
 */
public class Node implements Map.Entry {
    public final Object mKey;
    public final Object mValue;
    public Node mNext;
    public Node mPrevious;

    public Node(Object key, Object value) {
        this.mKey = key;
        this.mValue = value;
    }

    @Override
    public Object getKey() {
        return mKey;
    }

    @Override
    public Object getValue() {
        return mValue;
    }

    /** Entries are read-only: the value is fixed when the entry is put. */
    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return mKey + "=" + mValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another Node can be equal; any other Map.Entry with the same key and value is not.
        if (!(obj instanceof Node)) {
            return false;
        }
        Node entry = (Node) obj;
        return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);
    }

    @Override
    public int hashCode() {
        return mKey.hashCode() ^ mValue.hashCode();
    }
}
