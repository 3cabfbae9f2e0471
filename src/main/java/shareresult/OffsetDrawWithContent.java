package shareresult;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import kotlin.jvm.functions.Function1;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.ui.geometry.Size;

import runtime.SponsorRepository;
import androidx.compose.runtime.MutableFloatState;

/**
 * Clips the content to a rectangle built from four animated offsets, then draws the content inside
 * it.
 */
public final class OffsetDrawWithContent implements Function1 {
  public final MutableFloatState bottomOffset;
  public final MutableFloatState leftOffset;
  public final MutableFloatState rightOffset;
  public final MutableFloatState topOffset;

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
    long size = canvasDrawScope.f();
    // Only clip when the size is specified and non-zero; left and top are scaled to the current size
    if (!Size.a(size, 9205357640488583168L) && Size.d(size) != 0.0f && Size.b(size) != 0.0f) {
      // Both scale factors compare the current size with itself, so they come out as 1; left and
      // top are effectively unscaled.
      float scaleX = Size.d(canvasDrawScope.f()) / Size.d(size);
      float scaleY = Size.b(canvasDrawScope.f()) / Size.b(size);
      float left = ((SponsorRepository) statusCallback).getFloatValue() * scaleX;
      float top = ((SponsorRepository) statusCallback2).getFloatValue() * scaleY;
      // Right and bottom are used as given, without scaling.
      float right = ((SponsorRepository) statusCallback3).getFloatValue();
      float bottom = ((SponsorRepository) statusCallback4).getFloatValue();
      DrawContext drawContext = canvasDrawScope.b;
      long savedSize = drawContext.e();
      // The save here must be paired with the restore in finally so the clip never leaks into
      // later drawing, even if drawing the content throws.
      drawContext.a().j();
      try {
        drawContext.a.a_2.a().f(left, top, right, bottom, 1);
        ((j0_2) contentDrawScope).a();
      } finally {
        drawContext.a().h();
        // Restores the size read before the clip so later drawing sees the original value.
        drawContext.j(savedSize);
      }
    }
    return Unit.a;
  }
}
