/*
 * Wraps the bell icon composable as a shared Function2, so lambda code can invoke it with a
 * Composer and change flags.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bell icon composable (BellIconComposable.kt) as one shared composable-lambda body, for the lambdas the
 * showcase steps wrap once.
 */
public final class BellIconComposable implements Function2 {
    /**
     * One stateless instance serves every caller.
     */
    public static final BellIconComposable INSTANCE = new BellIconComposable();

    private BellIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The boxed arguments must be a Composer and a Number, or the casts throw. The Number is
        // unboxed to the int flags.
        BellIconComposableKt.BellIconComposable((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
