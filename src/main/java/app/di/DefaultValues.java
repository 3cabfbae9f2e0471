/*
 * Holds a single shared constant, a boxed Long default of 215.
 */
package app.di;

public abstract class DefaultValues {

    public static final Long DEFAULT_LONG = 215L;

}
