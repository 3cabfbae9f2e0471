/*
 * Pairs a list index with a float fraction as an immutable value compared by both fields.
 */
package app.event.list;

public final class IndexWithFraction {
    public final int index;
    public final float fraction;

    /**
     * The fraction comes first and the index second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public IndexWithFraction(float fraction, int index) {
        this.index = index;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexWithFraction)) {
            return false;
        }
        IndexWithFraction that = (IndexWithFraction) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Float.hashCode.
        return this.index == that.index && Float.compare(this.fraction, that.fraction) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fraction) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "IndexWithFraction(index=" + this.index + ", fraction=" + this.fraction + ")";
    }
}
