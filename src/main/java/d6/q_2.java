/*
 * Has no methods; callers read and write a, b and c directly.
 */
package d6;

/**
 * A run of matching items found by a list diff, ordered by its start a in the old list.
 */
public class q_2 {
    public int a;
    public int b;
    public int c;
}
