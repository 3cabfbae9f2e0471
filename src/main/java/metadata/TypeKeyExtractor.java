/*
 * Yields a MetadataEntry's type code as TYPE_COMPARATOR's sort key; other objects throw
 * ClassCastException.
 */
package metadata;

import java.util.function.ToIntFunction;

public final class TypeKeyExtractor implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((MetadataEntry) obj).type.getType();
    }
}
