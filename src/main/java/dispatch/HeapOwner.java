package dispatch;

/**
 * The heap a HeapNode currently sits in (runtime.MinHeap); a node records it on insertion.
 */
public interface HeapOwner {
}
