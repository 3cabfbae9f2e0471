/*
 * Single-method function from one object to another that may throw.
 */
package app.util4;

public interface Transform {
    public Object apply(Object obj) throws Exception;
}
