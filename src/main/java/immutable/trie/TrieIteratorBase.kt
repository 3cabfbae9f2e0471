/*
 * Keeps only a cursor and a bound; the subclasses' next and previous must move index themselves.
 */
package immutable.trie

/**
 * A list iterator over [size] elements positioned at [index]; subclasses supply next and previous.
 */
abstract class TrieIteratorBase<E>(@kotlin.jvm.JvmField var index: Int, @kotlin.jvm.JvmField var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    /**
     * -1 at the start, as ListIterator requires.
     */
    override fun previousIndex(): Int = index - 1
}
