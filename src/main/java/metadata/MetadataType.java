package metadata;

/**
 * Contract for a metadata type: a display name and a numeric code.
 */
public interface MetadataType {
    String getName();

    int getType();
}
