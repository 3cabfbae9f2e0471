/*
 * Walks IterableMap nodes from nextNode through stop, forward by mNext when direction is 0 and
 * backward by mPrevious otherwise; every instance must be an AscendingIterator, since direction is
 * read through that cast. onRemoved, called before a node is unlinked, moves both ends off the
 * removed node.
 */
package app.util.collections;

import java.util.Iterator;

/**
 * Iterator over the nodes of an {@link IterableMap}, from {@code nextNode} up to {@code stop}.
 * The walking direction is taken from {@link AscendingIterator#direction}.
 */
public abstract class MapIterator extends RemovalListener implements Iterator {
    public Node stop;
    public Node nextNode;

    @Override
    public final void onRemoved(Node node) {
        // Removing the only node still to visit clears both ends, so hasNext turns false.
        if (stop == node && node == nextNode) {
            nextNode = null;
            stop = null;
        }

        // The end moves one step against the walking direction.
        if (stop == node) {
            switch (((AscendingIterator) this).direction) {
                case 0:
                    stop = stop.mPrevious;
                    break;
                default:
                    stop = stop.mNext;
                    break;
            }
        }

        if (nextNode == node) {
            Node following = null;
            // The neighbour is read before unlinking, while its links are still intact.
            if (nextNode != stop && stop != null) {
                switch (((AscendingIterator) this).direction) {
                    case 0:
                        following = nextNode.mNext;
                        break;
                    default:
                        following = nextNode.mPrevious;
                        break;
                }
            }
            nextNode = following;
        }
    }

    @Override
    public final boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public final Object next() {
        Node result = nextNode;
        Node following;
        // Reaching stop ends the walk: forward over A, B, C with stop C, next() yields A, then B,
        // then C, and hasNext is then false.
        if (result != stop && stop != null) {
            switch (((AscendingIterator) this).direction) {
                case 0:
                    following = result.mNext;
                    break;
                default:
                    following = result.mPrevious;
                    break;
            }
        } else {
            following = null;
        }
        nextNode = following;
        return result;
    }
}
