/*
 * One layout-change listener serving two kinds of target. Kind 0 recalculates the chat fragment's
 * scroll height, and any other kind scrolls a PagingSelector back to its selected page after each
 * layout.
 */
package app.chat;

import android.view.View;

import app.glide.PagingSelector;

import com.garnoro.close.ui.chat.ChatFragment;

import je.d_2;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: a ChatFragment for 0 and a PagingSelector otherwise, or the cast in
     * onLayoutChange throws ClassCastException.
     */
    public LayoutChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.kind;
        Object obj = this.target;
        switch (i9) {
            case 0:
                ChatFragment.updateChatScrollHeight((ChatFragment) obj);
                return;
            default:
                PagingSelector pagingSelector = (PagingSelector) obj;
                d_2.q("this$0", pagingSelector);
                d_2.q("<anonymous parameter 0>", view);
                pagingSelector.scrollToPage(pagingSelector.selectedPage);
                return;
        }
    }
}
