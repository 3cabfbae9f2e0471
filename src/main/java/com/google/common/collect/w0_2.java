/*
 * Static helpers for sizing collections: b passes a valid count through, and f picks the next
 * backing-array capacity.
 */
package com.google.common.collect;

/** Collection precondition and capacity helpers under a shrunk name. */
public final class w0_2 {
    private w0_2() {
    }

    /** Throws when value is negative; name names the argument in the message. */
    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** A grown capacity of at least minCapacity: half again the old capacity plus one, or more. */
    public static int f(int oldCapacity, int minCapacity) {
        // A negative minimum means the caller's size sum already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one: 10 gives 16 and 0 gives 1; for very large oldCapacity the sum
        // overflows to a negative number, which then falls below minCapacity too.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Rounds up to a power of two: minCapacity 40 gives highestOneBit(39) = 32, doubled to
            // 64, while 32 stays 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Doubling 2^30 overflows to a negative value, so the capacity is capped at
        // Integer.MAX_VALUE.
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
