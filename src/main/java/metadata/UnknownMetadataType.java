/*
 * Describes a metadata type known only by its numeric code: getName returns Unknown, and getType
 * returns the code given at construction.
 */
package metadata;

public final class UnknownMetadataType implements MetadataType {
    public final int type;

    public UnknownMetadataType(int type) {
        this.type = type;
    }

    public final String getName() {
        return "Unknown";
    }

    public final int getType() {
        return this.type;
    }

    public final String toString() {
        return android.support.v4.media.session.a.n(new StringBuilder("Unknown ("), this.type, ")");
    }
}
