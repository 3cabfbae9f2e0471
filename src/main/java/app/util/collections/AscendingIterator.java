package app.util.collections;

/**
 * Iterator from a start node to an end node. With {@code direction} 0 it walks forward
 * through {@code mNext}, with any other value backward through {@code mPrevious}.
 */
public final class AscendingIterator extends MapIterator {
    public final int direction;

    /**
     * IterableMap.iterator passes head, tail and 0. An empty map gives a null start, so hasNext is
     * false at once.
     */
    public AscendingIterator(Node start, Node end, int direction) {
        this.direction = direction;
        stop = end;
        nextNode = start;
    }
}
