/*
 * A Function1 whose body is picked by the index given at construction; only index 26 is handled.
 */
package ko;

import kotlin.jvm.functions.Function1;

/**
 * LiveData mappers under one shrunk name, chosen by index. 26 (the participant detail stream)
 * hands the stored participant on as it is, so the detail screen gets a stream of its own.
 */
public final class x_2 implements Function1 {
    public final int index;

    public x_2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 26:
                // Returns the same object, not a copy.
                return value;
            default:
                // Other indexes throw when invoked, not when the object is constructed.
                throw new IllegalArgumentException("Unknown mapper index " + this.index);
        }
    }
}
