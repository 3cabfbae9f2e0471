package ql

/** Kotlin collection helpers under their shrunk names. */
object v_2 {

    /** The elements of [iterable] sorted by [comparator] (sortedWith). */
    @JvmStatic
    fun <T> D0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** The elements of [iterable] in a new mutable list (toMutableList). */
    @JvmStatic
    fun <T> I0(iterable: Iterable<T>): MutableList<T> = iterable.toMutableList()
}
