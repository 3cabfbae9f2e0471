/*
 * Ids held in a Kotlin Set; the private constructor means new sets come only from EMPTY and add.
 */
package snapshot

/**
 * An immutable set of snapshot ids; add gives a new set and leaves this one as it is.
 */
class IdSet private constructor(private val ids: Set<Int>) {

    /**
     * An id already present gives back this instance, e.g. EMPTY.add(3).add(3) makes only one new
     * set.
     */
    fun add(id: Int): IdSet = if (id in ids) this else IdSet(ids + id)

    operator fun contains(id: Int): Boolean = id in ids

    override fun toString(): String = ids.toString()

    companion object {
        @JvmField
        val EMPTY = IdSet(emptySet())
    }
}
