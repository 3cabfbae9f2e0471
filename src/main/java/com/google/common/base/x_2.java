/*
 * A mutable box: a_2 is public and unsynchronized, and the no-argument constructor leaves it null
 * until a caller sets it.
 */
package com.google.common.base;

/**
 * Holds one value for its owner, in a_2: the stored preferences of a view model's cache, the
 * service behind a use case, or the result a task resolves.
 */
public final class x_2 {
    public Object a_2;

    public x_2() {
    }

    public x_2(Object a_2) {
        this.a_2 = a_2;
    }
}
