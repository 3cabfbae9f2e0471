/*
 * Keeps a paging selector's chosen circle in view. Each time the indicator row's layout changes,
 * it reads the selector's current selectedPage and scrolls to it, so the scroll uses the finished
 * layout and the latest selection.
 */
package app.chat;

import android.view.View;

import app.glide.PagingSelector;

/**
 * Layout listener of the purchases paging selector (kind 1): once the indicator row has been laid
 * out, it scrolls the row so the selected page's circle is in view.
 */
public final class MediaDescriptionAccessor implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public MediaDescriptionAccessor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PagingSelector selector = (PagingSelector) this.target;
        selector.scrollToPage(selector.selectedPage);
    }
}
