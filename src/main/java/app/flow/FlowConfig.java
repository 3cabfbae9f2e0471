/*
 * Fixes DEFAULT_CONCURRENCY once at class load from c_2.G, given the
 * kotlinx.coroutines.flow.defaultConcurrency key with 16, 1 and Integer.MAX_VALUE.
 */
package app.flow;

public abstract class FlowConfig {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = kotlin.reflect.jvm.internal.impl.types.c_2.G("kotlinx.coroutines.flow.defaultConcurrency", 16, 1,
                Integer.MAX_VALUE);
    }
}
