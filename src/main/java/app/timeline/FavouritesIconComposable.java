/*
 * Wraps the favourites icon composable as a shared Function2, so lambda code can invoke it with a
 * Composer and change flags.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The favourites icon composable (FavouritesIconComposable.kt) as one shared composable-lambda body, for the lambdas the
 * showcase steps wrap once.
 */
public final class FavouritesIconComposable implements Function2 {
    /**
     * One stateless instance is shared by every caller.
     */
    public static final FavouritesIconComposable INSTANCE = new FavouritesIconComposable();

    private FavouritesIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The boxed arguments must be a Composer and a Number, or the casts throw. The Number is
        // unboxed to the int change flags.
        FavouritesIconComposableKt.FavouritesIconComposable((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
