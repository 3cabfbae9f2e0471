/*
 * Adapts a Kotlin one-argument function that returns Boolean to java.util.function.Predicate and
 * unboxes its result. The value of kind decides whether the function is checked for null first.
 */
package app.repository;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FilterPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object arg) {
        switch (this.kind) {
            case 0:
                // Only kind 0 checks the function before calling it; other kinds call it directly.
                NullChecks.checkParameter("$tmp0", this.function);
                return ((Boolean) this.function.invoke(arg)).booleanValue();

            default:
                return ((Boolean) this.function.invoke(arg)).booleanValue();
        }
    }
}
