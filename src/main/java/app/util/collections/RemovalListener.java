package app.util.collections;

/**
 * Told by {@link IterableMap#remove(Object)} about a node before it is unlinked.
 */
public abstract class RemovalListener {

    /**
     * @param node the node that is about to be removed
     */
    public abstract void onRemoved(Node node);
}
