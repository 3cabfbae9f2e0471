// Stand-in for PageIndicatorView of the pageindicatorview library (com.rd), which no registry serves.
// Only what the app calls: one dot per page in a centred row, the selected page's dot in the
// selected colour and the others in the unselected colour; the pager's callback moves the selection.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
  private static final int DEFAULT_SELECTED_COLOR = Color.rgb(66, 145, 241);
  private static final int DEFAULT_UNSELECTED_COLOR = Color.argb(100, 0, 0, 0);
  private static final float DOT_RADIUS_DP = 4f;
  private static final float DOT_GAP_DP = 8f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float dotRadius;
  private final float dotGap;
  private int selectedColor = DEFAULT_SELECTED_COLOR;
  private int unselectedColor = DEFAULT_UNSELECTED_COLOR;
  /**
   * The count starts at 0 here, while the library's view starts with three dots.
   */
  private int count;
  private int selection;

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    dotRadius = DOT_RADIUS_DP * density;
    dotGap = DOT_GAP_DP * density;
  }

  public int getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(int color) {
    selectedColor = color;
    invalidate();
  }

  public int getUnselectedColor() {
    return unselectedColor;
  }

  public void setUnselectedColor(int color) {
    unselectedColor = color;
    invalidate();
  }

  /** The number of dots; a selection past the new end moves to the last dot. */
  public void setCount(int count) {
    this.count = Math.max(0, count);
    if (selection >= this.count) {
      selection = Math.max(0, this.count - 1);
    }
    requestLayout();
    invalidate();
  }

  /** Highlights the dot of the given page; positions outside the dots are clamped. */
  public void setSelection(int position) {
    selection = Math.max(0, Math.min(position, count - 1));
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wanted = (int) Math.ceil(count * 2 * dotRadius + Math.max(0, count - 1) * dotGap);
    int height = (int) Math.ceil(2 * dotRadius);
    setMeasuredDimension(
        resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (count == 0) {
      return;
    }
    float rowWidth = count * 2 * dotRadius + (count - 1) * dotGap;
    float x = (getWidth() - rowWidth) / 2f + dotRadius;
    float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) {
      paint.setColor(i == selection ? selectedColor : unselectedColor);
      canvas.drawCircle(x, y, dotRadius, paint);
      x += 2 * dotRadius + dotGap;
    }
  }
}
