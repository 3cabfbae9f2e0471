/*
 * A Function1 whose behaviour is fixed by the index given at construction; any index other than 22
 * throws IllegalArgumentException on every invoke, not at construction.
 */
package lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * A mapping function chosen by index; index 22 turns a regex match into the text it matched (the
 * marked runs of the newsletter description).
 */
public final class ButtonActionSwitchMap implements Function1 {
    public final int index;

    public ButtonActionSwitchMap(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 22:
                // obj must be a MatchResult, or the cast throws ClassCastException.
                return ((MatchResult) obj).getValue();
            default:
                throw new IllegalArgumentException("No mapping for index " + this.index);
        }
    }
}
