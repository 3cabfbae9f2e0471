/*
 * Lookup table from Variance ordinals to the numbers 1, 2 and 3 for INVARIANT, IN_VARIANCE and
 * OUT_VARIANCE. Ordinals of any other constant keep the array default of 0.
 */
package bo;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class k_2 {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    // Maps Variance ordinals to switch case indices.
    static {
        int[] mapping = new int[Variance.values().length];
        // Each entry has its own try, so a constant missing from the Variance enum loaded at
        // runtime leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = mapping;
    }
}
