/*
 * Subclasses supply compareTo; index starts at -1, so a new node reads as outside any heap until a
 * slot is assigned.
 */
package dispatch;

/**
 * An element of runtime.MinHeap: it keeps its own slot index (-1 when outside any heap) and the
 * heap that holds it, and orders itself against other nodes through compareTo.
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public int index = -1;
    private HeapOwner owner;

    public HeapOwner getOwner() {
        return owner;
    }

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }
}
