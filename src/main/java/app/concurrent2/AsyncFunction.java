/*
 * Contract that maps an input object to a ListenableFuture for its result.
 */
package app.concurrent2;

public interface AsyncFunction {
    com.google.common.util.concurrent.ListenableFuture apply(Object obj);
}
