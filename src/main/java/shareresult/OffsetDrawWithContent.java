package shareresult;

import androidx.compose.ui.node.j0_2;

import lambdas.ValueCallback;

import checks.Intrinsics;

import base.Unit;

import drawscope.CanvasDrawScope;
import drawscope.ContentDrawScope;
import drawscope.DrawContext;

import geometry.Size;

import runtime.SponsorRepository;
import runtime.StatusCallback;

/**
 * Clips the content to a rectangle built from four animated offsets, then draws the content inside
 * it.
 */
public final class OffsetDrawWithContent implements ValueCallback {
  public final StatusCallback bottomOffset;
  public final StatusCallback leftOffset;
  public final StatusCallback rightOffset;
  public final StatusCallback topOffset;

  public OffsetDrawWithContent(StatusCallback statusCallback, StatusCallback statusCallback2, StatusCallback statusCallback3, StatusCallback statusCallback4) {
    this.leftOffset = statusCallback;
    this.topOffset = statusCallback2;
    this.rightOffset = statusCallback3;
    this.bottomOffset = statusCallback4;
  }

  @Override // lambdas.ValueCallback
  public final Object invoke(Object obj) {
    ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
    StatusCallback statusCallback = this.leftOffset;
    Intrinsics.q("$leftOffset$delegate", statusCallback);
    StatusCallback statusCallback2 = this.topOffset;
    Intrinsics.q("$topOffset$delegate", statusCallback2);
    StatusCallback statusCallback3 = this.rightOffset;
    Intrinsics.q("$rightOffset$delegate", statusCallback3);
    StatusCallback statusCallback4 = this.bottomOffset;
    Intrinsics.q("$bottomOffset$delegate", statusCallback4);
    Intrinsics.q("$this$drawWithContent", contentDrawScope);
    CanvasDrawScope canvasDrawScope = ((j0_2) contentDrawScope).a_2;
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
