/*
 * Mutable holder of one item with its offsets, index and expanded flag.
 */
package app.ui2;

public final class ItemState {
    public Object item;
    public float offsetX;
    public float offsetY;
    public int index;
    public boolean isExpanded;
}
