/*
 * Fills a ByteBuffer from a byte array in one bulk put.
 */
package app.bytes

import java.nio.ByteBuffer

/** Copies between byte arrays and buffers. */
object ByteCopy {

    /** Copies [destination]'s remaining bytes from [source], starting at [offset], into [destination]. */
    @JvmStatic
    fun copyTo(source: ByteArray, destination: ByteBuffer, offset: Int) {
        // The length is destination.remaining(), so the position ends at the limit; source needs
        // at least offset + remaining bytes (offset 2 with 4 remaining reads source[2..5]), else
        // put throws IndexOutOfBoundsException.
        destination.put(source, offset, destination.remaining())
    }
}
