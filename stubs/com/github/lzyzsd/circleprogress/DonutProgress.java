// Stand-in for DonutProgress of the circleprogress library (com.github.lzyzsd), which no registry
// serves. Only what the app calls: progress out of the layout's app:donut_max (1 unless given: a
// fraction) drawn as an arc over a faint ring, the percentage as text in the middle, and the colour
// of the finished part.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
  private static final int DEFAULT_FINISHED_COLOR = Color.rgb(66, 145, 241);
  private static final int DEFAULT_UNFINISHED_COLOR = Color.argb(40, 0, 0, 0);

  private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF arcBounds = new RectF();
  private float progress;
  private final float max;

  public DonutProgress(Context context) {
    this(context, null);
  }

  public DonutProgress(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The library's donut_max defaults to 100, but here it defaults to 1.
    max = attrs == null ? 1f : attrs.getAttributeFloatValue("http://schemas.android.com/apk/res-auto", "donut_max", 1f);
    finishedPaint.setStyle(Paint.Style.STROKE);
    finishedPaint.setStrokeCap(Paint.Cap.ROUND);
    finishedPaint.setColor(DEFAULT_FINISHED_COLOR);
    unfinishedPaint.setStyle(Paint.Style.STROKE);
    unfinishedPaint.setColor(DEFAULT_UNFINISHED_COLOR);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setColor(DEFAULT_FINISHED_COLOR);
  }

  /** The fraction done, 0 to 1. */
  public float getProgress() {
    // This returns the clamped fraction, while the library's getProgress returns the value as it
    // was set.
    return progress;
  }

  /** Takes the progress out of max; fractions outside 0 to 1 are clamped and NaN counts as 0. */
  public void setProgress(float progress) {
    // This divides by max and clamps the result, while the library keeps the raw value and wraps
    // values over max by modulo.
    float clamped = Float.isNaN(progress) ? 0f : Math.max(0f, Math.min(1f, progress / max));
    if (clamped != this.progress) {
      this.progress = clamped;
      invalidate();
    }
  }

  public void setFinishedStrokeColor(int color) {
    finishedPaint.setColor(color);
    // This also recolours the text, while the library sets the text colour through its own setter.
    textPaint.setColor(color);
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // A donut is round: the side is the width, or the height when only that is given.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int side;
    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      side = height;
    } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      side = width;
    } else {
      side = Math.min(width, height);
    }
    setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float size = Math.min(getWidth(), getHeight());
    if (size <= 0f) {
      return;
    }
    float stroke = size / 12f;
    finishedPaint.setStrokeWidth(stroke);
    unfinishedPaint.setStrokeWidth(stroke);
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = (size - stroke) / 2f;
    arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    canvas.drawOval(arcBounds, unfinishedPaint);
    // The finished arc starts at the top and runs clockwise.
    canvas.drawArc(arcBounds, -90f, progress * 360f, false, finishedPaint);

    textPaint.setTextSize(size / 5f);
    String text = Math.round(progress * 100f) + "%";
    float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, cx, baseline, textPaint);
  }
}
