/*
 * Holds an image's width, height, format and raw bytes, with equals and hashCode overridden so
 * that two instances holding identical bytes are equal.
 */
package com.garnoro.close.model.transfer

data class ImageData(val width: Long, val height: Long, val format: String, val imageData: ByteArray) {

    // Compares the image bytes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageData

        if (width != other.width) return false
        if (height != other.height) return false
        if (format != other.format) return false
        if (!imageData.contentEquals(other.imageData)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with a multiplier of 31, and contentHashCode
        // keeps the hash consistent with the contentEquals check in equals.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + imageData.contentHashCode()
        return result
    }
}
