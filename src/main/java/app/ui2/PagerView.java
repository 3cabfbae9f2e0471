/*
 * Holds an attribute array for obtainStyledAttributes; the indexes of the styled result match
 * positions in LAYOUT_ATTRS.
 */
package app.ui2;

/**
 * The layout attributes a pager reads from the layout params of its children.
 */
public final class PagerView {
    private PagerView() {
    }

    /** Index 0 is the child's layout_gravity. */
    public static final int[] LAYOUT_ATTRS = {android.R.attr.layout_gravity};
}
