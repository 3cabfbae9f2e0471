/*
 * A one-argument callback whose kind chooses its work. Kind 0 marks the owner dirty and calls its
 * invalidate callback. Any other kind draws the owner's content scaled by the owner's width and
 * height.
 */
package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope as DrawArea

class DrawPathBlock(
    private val owner: FollowerRepository,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val node: ShopProductService = p1 as ShopProductService
                owner.isDirty = true
                owner.invalidateCallback()
            }
            else -> {
                val scope: DrawArea = p1 as DrawArea
                val content: MediaDescriptionUriFallback = owner.content
                val width = owner.width
                val height = owner.height
                val recorder = scope.drawContext
                val previousSize = recorder.size
                recorder.canvas.save()
                try {
                    recorder.transform.scale(width, height, androidx.compose.ui.geometry.Offset.Zero)
                    content.draw(scope)
                } finally {
                    // This runs in finally, so a draw that throws still leaves the canvas unscaled
                    // and puts the original size back for later drawing.
                    recorder.canvas.restore()
                    recorder.size = previousSize
                }
                Unit
            }
        }
    }
}
