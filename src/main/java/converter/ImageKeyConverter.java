/*
 * Static helpers write an ImageKey through its toString and parse it back by splitting at the
 * first colon; the other names only forward to these two, and null maps to null both ways.
 */
package converter;

import enums.ImageType;
import image.ImageKey;

/**
 * Room converter between ImageKey and its stored text "TYPE:value". The value is read back as a
 * numeric id for id-keyed types and as a uuid otherwise.
 */
public final class ImageKeyConverter {
    /**
     * Stored only; none of the static converters reads it.
     */
    public final int kind;

    public ImageKeyConverter(int kind) {
        this.kind = kind;
    }

    public static String keyToString(ImageKey imageKey) {
        return imageKey == null ? null : imageKey.toString();
    }

    public static ImageKey stringToKey(String value) {
        if (value == null) {
            return null;
        }
        // Only the first colon splits, so "A:b:c" gives type "A" and value "b:c"; text with no
        // colon throws.
        int separator = value.indexOf(':');
        if (separator < 0) {
            throw new IllegalArgumentException("Not an image key: " + value);
        }
        String typeName = value.substring(0, separator);
        String rest = value.substring(separator + 1);
        if (!ImageType.fromName(typeName).usesUuid) {
            try {
                // For an id-keyed type, "TYPE:42" becomes a key with the number 42; a rest that is
                // not a long falls through to the text key below.
                return new ImageKey(typeName, Long.parseLong(rest));
            } catch (NumberFormatException e) {
                // A key stored with a uuid stays readable even if its type is id-keyed.
            }
        }
        return new ImageKey(typeName, rest);
    }

    public static String toDatabaseValue(ImageKey imageKey) {
        return keyToString(imageKey);
    }

    public static String toKeyString(ImageKey imageKey) {
        return keyToString(imageKey);
    }

    public static String fromImageKey(ImageKey imageKey) {
        return keyToString(imageKey);
    }

    public static ImageKey toImageKey(String value) {
        return stringToKey(value);
    }
}
