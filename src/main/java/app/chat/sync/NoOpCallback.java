/*
 * Logs the failure under its own tag and returns Unit, changing no state.
 */
package app.chat.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Failure callback for background requests whose failure changes nothing: the failure is only logged. */
public final class NoOpCallback implements Function1<Object, Unit> {
    /**
     * One shared instance; the private constructor keeps others from being made.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final Unit invoke(Object failure) {
        android.util.Log.w("NoOpCallback", "Background request failed: " + failure);
        return Unit.INSTANCE;
    }
}
