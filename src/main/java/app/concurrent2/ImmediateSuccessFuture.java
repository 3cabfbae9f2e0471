/*
 * Already successful future: get returns the stored value without blocking, and toString appends
 * that value.
 */
package app.concurrent2;

public final class ImmediateSuccessFuture extends ImmediateFuture {
    /**
     * Shared instance for a null value.
     */
    public static final ImmediateSuccessFuture EMPTY = new ImmediateSuccessFuture(null);
    public final Object value;

    public ImmediateSuccessFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.value + "]]";
    }
}
