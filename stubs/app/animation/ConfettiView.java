// Stand-in for the confetti view of a confetti library that no registry serves, in the package the
// app's confetti emitter looks it up in: a transparent view that draws the emitter's live pieces.
package app.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import confetti.ConfettiPiece;

import java.util.List;

public class ConfettiView extends View {
  /** The emitter's pieces, drawn in order each frame. */
  public List<ConfettiPiece> pieces;
  /** Set once the emitter has asked the parent for a new layout after the last piece ended. */
  public boolean layoutRequested;

  public ConfettiView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (pieces == null) {
      return;
    }
    for (ConfettiPiece piece : pieces) {
      piece.draw(canvas);
    }
  }
}
