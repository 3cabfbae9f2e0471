/*
 * Pairs a page object with its position; both fields are public and mutable.
 */
package t6;

/**
 * One page known to a pager: its object from the adapter and its position b.
 */
public class d_2 {
    public Object a;
    public int b;
}
