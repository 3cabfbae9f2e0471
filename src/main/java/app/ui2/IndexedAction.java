/*
 * One Function0 class stands for several callbacks, chosen by the index given at construction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default no-argument callbacks, picked by index, for holders whose owner may replace them later:
 * 9 is MarkerAnimator's trimmer before a screen sets one, so a marker passing a loop leaves the
 * route line as it is.
 */
public final class IndexedAction implements Function0 {
    /**
     * Fixed for the object's life; only 9 is handled.
     */
    public final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 9:
                // No trimmer set: there is no trimmed line to update.
                return Unit.INSTANCE;
            default:
                // Any other index fails only when invoked, not when constructed.
                throw new IllegalStateException("Unknown action " + this.index);
        }
    }
}
