/*
 * Walks the elements of a trie of nested arrays in both directions, keeping in path one array per
 * level, from the root at path[0] to the current leaf at path[height - 1]. The position and bounds
 * come from index and size in TrieIteratorBase. init fills path for the starting index, and next
 * and previous move index by one and then refill only the lower levels through alignPath. When
 * index equals size, atTrieEnd is set and path stays on the last element, so previous can return
 * it directly.
 */
package immutable.trie

import java.util.NoSuchElementException

class TrieIterator<E>(root: Array<Any?>, index: Int, size: Int, @kotlin.jvm.JvmField var height: Int) :
    TrieIteratorBase<E>(index, size) {

    @kotlin.jvm.JvmField
    var path = arrayOfNulls<Any?>(height)
    @kotlin.jvm.JvmField
    var atTrieEnd = false

    init {
        this.path[0] = root
        this.atTrieEnd = index == size
        // at the end, the path points at the last element
        fillPath(index - if (atTrieEnd) 1 else 0, 1)
    }

    fun currentElement(): E {
        // The low five bits of index select the slot in the current leaf; for example, index 37
        // gives slot 5.
        return (path[height - 1] as Array<E>)[index and 0x01f]
    }

    fun fillPath(rest: Int, fromIndex: Int) {
        // Levels fromIndex through height minus one are refilled, each taken from the array one
        // level up, with shift dropping by 5 per level.
        var shift = (this.height - fromIndex) * 5
        for (i in fromIndex until this.height) {
            val array = path[i - 1] as Array<Any?>
            path[i] = array[com.bumptech.glide.c_2.Z(rest, shift)]
            shift -= 5
        }
    }

    fun alignPath(lastRest: Int) {
        var i = 0
        while (com.bumptech.glide.c_2.Z(index, i) == lastRest) { // step towards leaf(s)
            i += 5
        }
        if (i > 0) { // path did change at least at a certain level
            // For height 3 and i = 5, commonFromLevel is 1 and fillPath refills only path[2], the
            // leaf; a larger i reaches further up.
            val commonFromLevel = height - 1 - (i / 5)
            fillPath(index, commonFromLevel + 1)
        }
    }

    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()

        val e = currentElement()
        index++

        // reached the end?
        if (index == size) {
            // At the end, path is left on the last element instead of being moved past it.
            atTrieEnd = true
            return e
        }

        alignPath(lastRest = 0)
        return e
    }

    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()
        index--

        // stepped back from the end?
        if (atTrieEnd) {
            // Path still points at the last element, which index names again, so no realignment is
            // needed.
            atTrieEnd = false
            return currentElement()
        }
        alignPath(lastRest = 31)
        return currentElement();
    }
}
