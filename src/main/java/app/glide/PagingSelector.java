/*
 * Draws a page indicator, made of one dot per page with a stick between neighbouring dots, inside
 * a FrameLayout, and marks the current page. attach must run first: it stores the container, page
 * list and orientation that selectPage and scrollToPage read, and until then pages is null, so
 * scrolling does nothing. Each dot is tagged with its index as a string, and selectPage matches
 * these tags to restyle the dots. When there are more than five pages, scrollToPage scrolls the
 * container if it is a ScrollView or a HorizontalScrollView; with five or fewer, it offsets the
 * indicator so that it sits centred. setup, select and setSelected are other names for attach and
 * selectPage.
 */
package app.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import app.chat.MediaDescriptionAccessor;
import kotlin.jvm.functions.Function1;
import app.chat2.ViewClickListener;

import app.ui.scroll.ChatConstants;

import com.mylaps.eventapp.ljubljanamarathon.R;

import kotlin.math.MathKt;

import je.d_2;

import java.util.List;

public final class PagingSelector {
    public final FragmentActivity activity;
    /**
     * Pixel sizes rounded from dimension resources: a dot's width and height, a stick's length
     * along the axis, and the stick's thickness across the axis.
     */
    public final int circleSize;
    public FrameLayout pagingContainer;
    public List pages;
    public int selectedPage;
    public final int stickSize;
    public final int stickThickness;
    public final LinearLayout indicatorLayout;
    public int orientation;

    public PagingSelector(FragmentActivity activity, Context selectorContext) {
        this.activity = activity;
        this.circleSize = MathKt.roundToInt(selectorContext.getResources().getDimension(R.dimen.paging_selector_circle_size));
        this.stickSize = MathKt.roundToInt(selectorContext.getResources().getDimension(R.dimen.paging_selector_stick_size));
        this.stickThickness = MathKt.roundToInt(selectorContext.getResources().getDimension(R.dimen.paging_selector_stick_thickness));
        this.indicatorLayout = new LinearLayout(selectorContext);
        // 1 is LinearLayout.VERTICAL, the default until attach stores the caller's orientation.
        this.orientation = 1;
    }

    public final void selectPage(int position) {
        this.selectedPage = position;
        LinearLayout linearLayout = this.indicatorLayout;
        // The children include the sticks as well as the dots, so the tag checks below tell them
        // apart.
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = linearLayout.getChildAt(i);
            // Matches a child's tag against the position as a string, the same form attach used to
            // tag each dot.
            if (d_2.h(view.getTag(), String.valueOf(position))) {
                view.setBackgroundResource(R.drawable.close_paging_selector_selected_circle);
            } else if (view.getTag() != null) {
                view.setBackgroundResource(R.drawable.close_paging_selector_deselected_circle);
            }
        }
        scrollToPage(position);
    }

    public final void attach(FrameLayout frameLayout, List pages, Function1 viewClickListener, int orientation) {
        this.pagingContainer = frameLayout;
        this.pages = pages;
        this.orientation = orientation;
        // With zero or one page, the fields are still stored but the container is left as it was
        // and no indicator is built.
        if (pages.size() > 1) {
            frameLayout.removeAllViews();
            LinearLayout linearLayout = this.indicatorLayout;
            linearLayout.removeAllViews();
            // -2 is WRAP_CONTENT and gravity 17 is CENTER, so the strip is only as large as its
            // dots and sticks.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            linearLayout.setOrientation(orientation);
            linearLayout.setGravity(17);
            // A stick lies along the strip: stickThickness wide by stickSize tall when vertical,
            // and the reverse when horizontal.
            ViewGroup.LayoutParams layoutParams = orientation == 1 ? new ViewGroup.LayoutParams(this.stickThickness, this.stickSize) : new ViewGroup.LayoutParams(this.stickSize, this.stickThickness);
            for (int i = 0; i < pages.size(); i++) {
                View view = new View(this.activity);
                view.setLayoutParams(new ViewGroup.LayoutParams(this.circleSize, this.circleSize));
                view.setTag(String.valueOf(i));
                view.setOnClickListener(new ViewClickListener(i, 1, viewClickListener));
                // Every dot starts deselected; selectPage later gives one of them the selected
                // background.
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.close_paging_selector_deselected_circle);
                } else {
                    // Each dot after the first gets a stick added before it, so 3 pages produce
                    // dot, stick, dot, stick, dot: n dots and n-1 sticks.
                    if (i <= 0 || i >= pages.size() - 1) {
                        View view2 = new View(this.activity);
                        view2.setBackgroundResource(R.drawable.close_paging_selector_stick);
                        view2.setLayoutParams(layoutParams);
                        linearLayout.addView(view2);
                        view.setBackgroundResource(R.drawable.close_paging_selector_deselected_circle);
                    } else {
                        View view3 = new View(this.activity);
                        view3.setBackgroundResource(R.drawable.close_paging_selector_stick);
                        view3.setLayoutParams(layoutParams);
                        linearLayout.addView(view3);
                        view.setBackgroundResource(R.drawable.close_paging_selector_deselected_circle);
                    }
                }
                linearLayout.addView(view);
            }
            linearLayout.addOnLayoutChangeListener(new MediaDescriptionAccessor(1, this));
            frameLayout.addView(linearLayout);
        }
    }

    public final void scrollToPage(int i) {
        List list = this.pages;
        // Stays null until attach has stored a list, in which case nothing is moved.
        Integer pageCount = list != null ? Integer.valueOf(list.size()) : null;
        FrameLayout frameLayout = this.pagingContainer;
        if (pageCount != null) {
            if (this.orientation == 1) {
                // Up to five pages: center the indicator instead of scrolling
                if (pageCount.intValue() <= 5) {
                    // Shifts the strip by half of the empty slots, e.g. with circleSize 10,
                    // stickSize 6 and 3 pages: 16*2/2.0f = 16. The int product is divided by a
                    // float, so an odd product keeps its .5.
                    this.indicatorLayout.setY((this.circleSize + this.stickSize) * (5 - pageCount.intValue()) / 2.0f);
                } else {
                    this.indicatorLayout.setY(0.0f);
                    // Reduces to (circleSize+stickSize)*i - 3*circleSize, which keeps about three
                    // dots visible before the target; e.g. with sizes 10 and 6 and i = 4: 64 - 30
                    // = 34.
                    int recyclerViewDataScrolledHeight = (((this.circleSize + this.stickSize) * i) + this.stickSize) - ((this.circleSize * 3) + this.stickSize);
                    // Early pages give a negative result, e.g. i = 1: 16 - 30 = -14, which is
                    // clamped to the top.
                    if (recyclerViewDataScrolledHeight < 0) {
                        recyclerViewDataScrolledHeight = 0;
                    }
                    // Scrolling only happens when the container passed to attach is a ScrollView.
                    if (frameLayout instanceof ScrollView) {
                        ((ScrollView) frameLayout).smoothScrollTo(0, recyclerViewDataScrolledHeight);
                    } else {
                        int offset = ChatConstants.DEFAULT_OFFSET;
                    }
                }
            } else if (pageCount.intValue() <= 5) {
                // Same centring as the vertical case, applied on X.
                this.indicatorLayout.setX((this.circleSize + this.stickSize) * (5 - pageCount.intValue()) / 2.0f);
            } else {
                this.indicatorLayout.setX(0.0f);
                // Same offset formula as the vertical case, applied along the horizontal axis.
                int recyclerViewDataScrolledHeight2 = (((this.circleSize + this.stickSize) * i) + this.stickSize) - ((this.circleSize * 3) + this.stickSize);
                if (recyclerViewDataScrolledHeight2 < 0) {
                    recyclerViewDataScrolledHeight2 = 0;
                }
                // Scrolling only happens when the container is a HorizontalScrollView.
                if (frameLayout instanceof HorizontalScrollView) {
                    ((HorizontalScrollView) frameLayout).smoothScrollTo(recyclerViewDataScrolledHeight2, 0);
                } else {
                    int offset = ChatConstants.DEFAULT_OFFSET;
                }
            }
        }
    }

    /** The screens' name for attach: builds the indicator for pages into frameLayout. */
    public final void setup(FrameLayout frameLayout, List pages, Function1 viewClickListener, int orientation) {
        attach(frameLayout, pages, viewClickListener, orientation);
    }

    /** The name the deferred start-position runnable calls: marks position as the current page. */
    public final void select(int position) {
        selectPage(position);
    }

    /** The screens' name for selectPage: marks position as the current page. */
    public final void setSelected(int position) {
        selectPage(position);
    }
}
