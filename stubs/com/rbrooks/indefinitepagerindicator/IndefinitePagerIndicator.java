// Stand-in for IndefinitePagerIndicator of the indefinite-pager-indicator library
// (com.rbrooks.indefinitepagerindicator), which no registry serves. Only what the app calls: it
// attaches to a ViewPager2, draws one dot per page of the pager's adapter and highlights the
// current page in the selected dot colour; when the row is wider than the view it slides so the
// selected dot stays in the middle.
package com.rbrooks.indefinitepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class IndefinitePagerIndicator extends View {
  private static final int DEFAULT_SELECTED_COLOR = Color.rgb(66, 145, 241);
  private static final int DEFAULT_DOT_COLOR = Color.argb(100, 0, 0, 0);
  private static final float DOT_RADIUS_DP = 4f;
  private static final float DOT_GAP_DP = 8f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float dotRadius;
  private final float dotGap;
  private int selectedDotColor = DEFAULT_SELECTED_COLOR;
  private ViewPager2 pager;
  private int position;
  private float offset;

  private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      IndefinitePagerIndicator.this.position = position;
      offset = positionOffset;
      invalidate();
    }

    @Override
    public void onPageSelected(int position) {
      IndefinitePagerIndicator.this.position = position;
      offset = 0f;
      invalidate();
    }
  };

  private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      requestLayout();
      invalidate();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      onChanged();
    }
  };

  public IndefinitePagerIndicator(Context context) {
    this(context, null);
  }

  public IndefinitePagerIndicator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IndefinitePagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    dotRadius = DOT_RADIUS_DP * density;
    dotGap = DOT_GAP_DP * density;
  }

  public void setSelectedDotColor(int color) {
    selectedDotColor = color;
    invalidate();
  }

  /**
   * Follows the pager's pages from now on; the pager's adapter must be set first, since the dot
   * count is read from it and its changes redraw the dots.
   */
  public void attachToPager(ViewPager2 pager) {
    if (this.pager != null) {
      this.pager.unregisterOnPageChangeCallback(pageCallback);
      RecyclerView.Adapter<?> old = this.pager.getAdapter();
      if (old != null) {
        old.unregisterAdapterDataObserver(adapterObserver);
      }
    }
    this.pager = pager;
    pager.registerOnPageChangeCallback(pageCallback);
    RecyclerView.Adapter<?> adapter = pager.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(adapterObserver);
    }
    position = pager.getCurrentItem();
    offset = 0f;
    requestLayout();
    invalidate();
  }

  private int pageCount() {
    if (pager == null || pager.getAdapter() == null) {
      return 0;
    }
    return pager.getAdapter().getItemCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = pageCount();
    int wanted = (int) Math.ceil(count * 2 * dotRadius + Math.max(0, count - 1) * dotGap);
    int height = (int) Math.ceil(2 * dotRadius);
    setMeasuredDimension(
        resolveSize(wanted + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = pageCount();
    if (count == 0) {
      return;
    }
    float step = 2 * dotRadius + dotGap;
    float rowWidth = count * 2 * dotRadius + (count - 1) * dotGap;
    float firstX;
    if (rowWidth <= getWidth()) {
      // The whole row is centred when it fits. The library always keeps the selected dot centred
      // and shrinks the dots further from it.
      firstX = (getWidth() - rowWidth) / 2f + dotRadius;
    } else {
      // Too many dots to show: the row slides with the pager so the current dot stays centred.
      firstX = getWidth() / 2f - (position + offset) * step;
    }
    float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    // While scrolling, the highlight passes to the next page's dot once it is more than half way.
    int selected = offset > 0.5f ? position + 1 : position;
    for (int i = 0; i < count; i++) {
      float x = firstX + i * step;
      if (x < -dotRadius || x > getWidth() + dotRadius) {
        continue;
      }
      // All dots share one radius and one fixed unselected colour, while the library has a
      // settable dot colour and a larger selected radius.
      paint.setColor(i == selected ? selectedDotColor : DEFAULT_DOT_COLOR);
      canvas.drawCircle(x, y, dotRadius, paint);
    }
  }
}
