/*
 * Tracks a read cursor over a byte array.
 */
package app.io

/** A read window over [memory]: bytes from [position] up to [limit] are readable. */
class ByteArrayWindow(val memory: ByteArray, var position: Int = 0, var limit: Int = memory.size) {

    /** Moves the window forward by [count] bytes. */
    fun skip(count: Int) {
        // Rejects negative counts and any skip past limit. With position 8 and limit 10, skip(2)
        // succeeds and skip(3) throws IllegalArgumentException.
        require(count >= 0 && position + count <= limit) { "Cannot skip $count bytes: ${limit - position} left" }
        position += count
    }
}
