/*
 * Reuses ViewPager's horizontal paging by rotating its input and output. swapXY maps a touch point
 * between the axes before it reaches the superclass. VerticalPageTransformer cancels the
 * horizontal page offset and applies it vertically instead.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages vertically: each page is moved into place along the y axis, and touch
 * events reach the horizontal pager logic with x and y swapped, so a vertical swipe turns pages.
 */
public class ViewPagerBase extends ViewPager {

    public ViewPagerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pages are drawn in reverse so the incoming page slides over the current one.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Swaps the event's x and y relative to this view's size; applying it twice gives the original
     * coordinates back.
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Example: in a 1080x1920 view, (540, 480) becomes (270, 960); swapping again gives (540,
        // 480) back.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        // setLocation changes the passed event itself, not a copy.
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The caller keeps using the event, so its coordinates are restored.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is passed on with swapped coordinates and left that way.
        return super.onTouchEvent(swapXY(event));
    }

    /**
     * Cancels the horizontal slide ViewPager applies and moves the page vertically by the same
     * fraction instead; pages more than one position away are hidden.
     */
    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Position 0 is the shown page and ±1 are its neighbours; pages farther out are hidden
            // instead of moved.
            if (position < -1f || position > 1f) {
                page.setAlpha(0f);
                return;
            }
            page.setAlpha(1f);
            // ViewPager already shifts a page by its width times position, so this cancels that
            // shift; e.g. at 0.5 the page moves half its height down instead.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
