/*
 * Holds a lower and an upper bound as plain objects and compares them by value. equals needs both
 * bounds to match and treats two nulls as equal. hashCode combines both bounds, so equal pairs
 * hash alike.
 */
package app.typeutil;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;

    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.lower;
        int i = 0;
        // Null counts as 0, and the lower hash is multiplied by 31 before the upper one is added.
        // Lower 1 and upper 2 give 33; swapping them gives 63.
        int hashCode = (Integer.valueOf(obj == null ? 0 : obj.hashCode())).intValue() * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return Integer.valueOf(hashCode + i).intValue();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ApproximationBounds(lower=");
        b.append(this.lower);
        b.append(", upper=");
        b.append(this.upper);
        b.append(')');
        return b.toString();
    }
}
