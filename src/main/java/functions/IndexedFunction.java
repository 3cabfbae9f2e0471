/*
 * Lowercasing uses Locale.ROOT, so keys compare the same on every device language. With kind 3,
 * "Marathon" and "MARATHON" both give "marathon"; keys that are not text pass unchanged.
 */
package functions;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a key selector; kind 3 makes text keys case-insensitive by lowercasing them, any other
 * kind passes the key on unchanged.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;
    public final Function1 selector;

    public IndexedFunction(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        Object key = selector.invoke(obj);
        if (kind == 3 && key instanceof String) {
            return ((String) key).toLowerCase(Locale.ROOT);
        }
        return key;
    }
}
