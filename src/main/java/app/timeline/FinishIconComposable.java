/*
 * Runs the finish icon composable as one shared, stateless function object: invoke unpacks the
 * composer and the changed-flags int, then returns Unit.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The finish icon composable (FinishIconComposable.kt) as one shared composable-lambda body, for the lambdas the
 * showcase steps wrap once.
 */
public final class FinishIconComposable implements Function2 {
    public static final FinishIconComposable INSTANCE = new FinishIconComposable();

    private FinishIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The second argument arrives boxed, so intValue unboxes it before the call.
        FinishIconComposableKt.FinishIconComposable((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
