/*
 * Defines a BinaryVersion subtype and its 1.0.7 constant. The constructor accepts any count of
 * numbers and hands the superclass its own copy.
 */
package app.meta;

import java.util.Arrays;

import checks.NullChecks;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

public final class Version extends BinaryVersion {
    public static final Version VERSION_1_0_7;

    static {
        VERSION_1_0_7 = new Version(1, 0, 7);
        // Builds a version without numbers; the instance is not kept
        new Version();
    }

    public Version(int... numbers) {
        // copyOf gives the superclass an array that later changes to the caller's array cannot
        // alter.
        super(Arrays.copyOf(numbers, numbers.length));
        NullChecks.requireNonNullParameter("numbers", numbers);
    }
}
