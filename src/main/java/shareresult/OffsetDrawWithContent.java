/*
 * Draws a composable's content clipped to a rectangle whose edges come from four float states,
 * which are read anew on every draw. The clip is applied between a canvas save and restore, so it
 * affects only this content and not later drawing.
 */
package shareresult;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.ui.geometry.Size;

import geometry.ContentClips;
import androidx.compose.runtime.MutableFloatState;

public final class OffsetDrawWithContent implements Function1 {
  public final MutableFloatState bottomOffset;
  public final MutableFloatState leftOffset;
  public final MutableFloatState rightOffset;
  public final MutableFloatState topOffset;

  /**
   * Parameters arrive in left, top, right, bottom order, matching the edge order passed to the
   * clip rectangle.
   */
  public OffsetDrawWithContent(MutableFloatState statusCallback, MutableFloatState statusCallback2, MutableFloatState statusCallback3, MutableFloatState statusCallback4) {
    this.leftOffset = statusCallback;
    this.topOffset = statusCallback2;
    this.rightOffset = statusCallback3;
    this.bottomOffset = statusCallback4;
  }

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
    MutableFloatState statusCallback = this.leftOffset;
    Intrinsics.q("$leftOffset$delegate", statusCallback);
    MutableFloatState statusCallback2 = this.topOffset;
    Intrinsics.q("$topOffset$delegate", statusCallback2);
    MutableFloatState statusCallback3 = this.rightOffset;
    Intrinsics.q("$rightOffset$delegate", statusCallback3);
    MutableFloatState statusCallback4 = this.bottomOffset;
    Intrinsics.q("$bottomOffset$delegate", statusCallback4);
    Intrinsics.q("$this$drawWithContent", contentDrawScope);
    CanvasDrawScope canvasDrawScope = ((LayoutNodeDrawScope) contentDrawScope).getCanvasDrawScope();
    long size = ContentClips.size(canvasDrawScope);
    // Only clip when the size is specified and non-zero; left and top are scaled to the current size
    if (size != 9205357640488583168L && ContentClips.width(size) != 0.0f && ContentClips.height(size) != 0.0f) {
      float scaleX = ContentClips.width(ContentClips.size(canvasDrawScope)) / ContentClips.width(size);
      float scaleY = ContentClips.height(ContentClips.size(canvasDrawScope)) / ContentClips.height(size);
      float left = statusCallback.getFloatValue() * scaleX;
      float top = statusCallback2.getFloatValue() * scaleY;
      // Unlike left and top, right and bottom are used as stored, with no scale factor applied.
      float right = statusCallback3.getFloatValue();
      float bottom = statusCallback4.getFloatValue();
      DrawContext drawContext = canvasDrawScope.getDrawContext();
      // The draw context's size is saved before clipping and written back in finally, together
      // with the canvas restore. This keeps the clip and any size change confined to this content
      // even if drawContent throws.
      long savedSize = ContentClips.size(drawContext);
      drawContext.getCanvas().save();
      try {
        ContentClips.clipRect(drawContext, left, top, right, bottom, 1);
        contentDrawScope.drawContent();
      } finally {
        drawContext.getCanvas().restore();
        ContentClips.setSize(drawContext, savedSize);
      }
    }
    // Also reached directly when the size check fails, in which case drawContent never ran and the
    // content is not drawn at all.
    return Unit.INSTANCE;
  }
}
