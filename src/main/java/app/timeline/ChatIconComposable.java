/*
 * Wraps the chat icon composable as a shared Function2, so lambda code can invoke it with a
 * Composer and change flags.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The chat icon composable (ChatIconComposable.kt) as one shared composable-lambda body, for the lambdas the
 * showcase steps wrap once.
 */
public final class ChatIconComposable implements Function2 {
    /**
     * A single stateless instance is reused by every caller.
     */
    public static final ChatIconComposable INSTANCE = new ChatIconComposable();

    private ChatIconComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The casts throw unless the boxed arguments are a Composer and a Number. The Number is
        // unboxed to the int flags.
        ChatIconComposableKt.ChatIconComposable((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
