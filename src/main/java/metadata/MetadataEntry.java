/*
 * Pairs a metadata type with its string value; TYPE_COMPARATOR orders entries by the type's
 * numeric code through TypeKeyExtractor.
 */
package metadata;

import java.util.Comparator;

public final class MetadataEntry {
    public static final Comparator TYPE_COMPARATOR = Comparator.comparingInt(new TypeKeyExtractor());
    public final MetadataType type;
    public final String value;

    public MetadataEntry(MetadataType type, String value) {
        this.type = type;
        this.value = value;
    }
}
