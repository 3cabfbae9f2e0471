/*
 * Pager child layout params that fill the parent by default; the flag starts as false and the
 * position as 0.
 */
package t6;

import android.view.ViewGroup;

/**
 * Pager child layout params: a marks a decor view (kept on screen, not a page), e is the page
 * position of a page view.
 */
public class e_2 extends ViewGroup.LayoutParams {
    public boolean a;
    public int e;

    public e_2() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
