/*
 * Draws the source bitmap through a rounded-rect path into a pooled bitmap of the same size, so
 * pixels outside the rounded corners stay transparent. radii turns cornerType into per-corner
 * radii for Path.addRoundRect. The disk cache key, equals and hashCode all combine cornerRadius
 * with cornerType, so Glide caches each setting apart.
 */
package app.ui.scroll

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import app.ui.corner.CornerType
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of the image chosen by cornerType with
 * cornerRadius pixels; the other corners stay square.
 */
class ColorFilterStyle(private val cornerRadius: Int, private val cornerType: CornerType) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Glide's pool.get hands back a cleared bitmap, so nothing drawn earlier shows in the cut
        // corners; a source with no config falls back to ARGB_8888.
        val result = pool.get(width, height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With a path the size of the source, the CLAMP shader maps source pixels one to one; the
        // result keeps the source size whatever outWidth and outHeight are.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii(), Path.Direction.CW)
        Canvas(result).drawPath(path, paint)
        return result
    }

    /** Corner radii in the order Path expects: top left, top right, bottom right, bottom left. */
    private fun radii(): FloatArray {
        val r = cornerRadius.toFloat()
        // Example: LEFT with radius 16 gives 16 at top left and bottom left and 0 on the right; a
        // type that none of these checks names leaves every corner square.
        val topLeft = if (cornerType == CornerType.ALL || cornerType == CornerType.TOP || cornerType == CornerType.LEFT || cornerType == CornerType.TOP_LEFT) r else 0f
        val topRight = if (cornerType == CornerType.ALL || cornerType == CornerType.TOP) r else 0f
        val bottomRight = if (cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM) r else 0f
        val bottomLeft = if (cornerType == CornerType.ALL || cornerType == CornerType.BOTTOM || cornerType == CornerType.LEFT) r else 0f
        // Each radius appears twice because Path takes an x and a y radius for every corner.
        return floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // Two ints fill the 8 bytes exactly, so the key changes when either the radius or the type
        // changes.
        messageDigest.update(ByteBuffer.allocate(8).putInt(cornerRadius).putInt(cornerType.ordinal).array())
    }

    override fun equals(other: Any?): Boolean =
        other is ColorFilterStyle && other.cornerRadius == cornerRadius && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + cornerRadius * 31 + cornerType.ordinal

    private companion object {
        const val ID = "app.ui.scroll.ColorFilterStyle"
    }
}
