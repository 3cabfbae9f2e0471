/*
 * Supplier that builds, without throwing, an IllegalArgumentException for an unrecognised image
 * format or file extension.
 */
package util;

import app.compat.CollectionToStringFormatter;
import java.util.function.Supplier;

import org.apache.commons.imaging.ImageFormat;

public final class ErrorFactory implements Supplier {
    /**
     * 0 means value is an ImageFormat; any other number means value is a String; a mismatch fails
     * with ClassCastException in get.
     */
    public final int kind;
    public final Object value;

    public ErrorFactory(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                ImageFormat imageFormatType = (ImageFormat) value;
                StringBuilder sb = new StringBuilder();
                sb.append("Unknown Format: ");
                sb.append(imageFormatType);
                return new IllegalArgumentException(sb.toString());
            default:
                String str = (String) value;
                // The message joins "Unknown Extension: " with the string through
                // CollectionToStringFormatter.concat.
                return new IllegalArgumentException(CollectionToStringFormatter.concat("Unknown Extension: ", str));
        }
    }
}
