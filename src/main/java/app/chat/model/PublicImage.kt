/*
 * Holds an image key together with its url, width, height and format. Two instances are equal when
 * all five fields match. hashCode folds the same five fields, so equal images hash alike.
 */
package app.chat.model

import image.ImageKey

class PublicImage(@JvmField val imageKey: ImageKey,
                  @JvmField val url: String,
                  @JvmField val width: Long,
                  @JvmField val height: Long,
                  @JvmField val format: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an object of any other type is never equal, and a null
        // argument fails here too.
        if (javaClass != other?.javaClass) return false

        other as PublicImage

        if (imageKey != other.imageKey) return false
        if (url != other.url) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (format != other.format) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from imageKey's hash and multiplies by 31 before each further field, so field
        // order changes the result; keep these fields the same as the ones equals compares.
        var result = imageKey.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + format.hashCode()
        return result
    }

    override fun toString(): String {
        return "PublicImage(imageKey=$imageKey, url=$url, width=$width, height=$height, format=$format)"
    }
}
