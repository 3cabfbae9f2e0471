/*
 * Exactly one of id and uuid is set, chosen by the constructor; equality, hashing and the text
 * form all combine both with typeName, so keys work as map and cache keys.
 */
package image;

import enums.ImageType;

import java.util.Objects;

/**
 * Identifies one image: its type name plus either a numeric id or a uuid, depending on the type.
 * Used as cache and database key; the stored form is "TYPE:value" (see converter.ImageKeyConverter).
 */
public final class ImageKey {
    public final String typeName;
    public final Long id;
    public final String uuid;

    /**
     * id is stored as a Long so it can stay null in uuid keys.
     */
    public ImageKey(String typeName, long id) {
        this.typeName = typeName;
        this.id = id;
        this.uuid = null;
    }

    public ImageKey(String typeName, String uuid) {
        this.typeName = typeName;
        this.id = null;
        this.uuid = uuid;
    }

    public ImageKey(ImageType type, long id) {
        this(type.name(), id);
    }

    public ImageKey(ImageType type, String uuid) {
        this(type.name(), uuid);
    }

    /**
     * The stored name is mapped back to the enum on every call.
     */
    public final ImageType getType() {
        return ImageType.fromName(typeName);
    }

    public final Long getId() {
        return id;
    }

    public final String getUuid() {
        return uuid;
    }

    /** The second identifier sent with an image request: the uuid for uuid-keyed types. */
    public final String getExtraId() {
        // Null for id-keyed instances.
        return uuid;
    }

    /** The id or uuid as text. */
    public final String getValue() {
        // A null uuid marks an id key; e.g. id 42 gives "42".
        return uuid != null ? uuid : String.valueOf(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        ImageKey other = (ImageKey) obj;
        // id and uuid are compared null-safely; an id key never equals a uuid key, even with the
        // same text, because one side's id is null.
        return typeName.equals(other.typeName) && Objects.equals(id, other.id) && Objects.equals(uuid, other.uuid);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(typeName, id, uuid);
    }

    @Override
    public final String toString() {
        // e.g. typeName "A" with uuid "x1" gives "A:x1".
        return typeName + ":" + getValue();
    }
}
