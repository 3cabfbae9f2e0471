/*
 * A mutable result holder: kind is fixed when it is created, and the comparison fills a, b and c
 * afterwards, all starting at 0.
 */
package s8;

/**
 * The outcome of choosing between the local and the remote version of a module: a is the local
 * version, b the remote one, c the side chosen (-1 local, 1 remote, 0 none).
 */
public final class i_2 {
    public final int kind;
    public int a;
    public int b;
    public int c;

    public i_2(int kind) {
        this.kind = kind;
    }
}
