/*
 * Has no methods: callers fill and read these public fields directly, and each new instance starts
 * at false, zero and null.
 */
package d6;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One prefetch task of a list: a marks a task that must run now, b is the list's scroll velocity,
 * c the distance to the item, d the list and e the adapter position to prefetch.
 */
public class b0_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
    public int e;
}
