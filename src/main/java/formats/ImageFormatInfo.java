/*
 * Describes image formats. The name methods forward to one another in two cycles: extensions
 * between getExtensions and getAcceptedExtensions, and format types through getFormatTypes,
 * getAcceptedTypes and getFormats. Overriding any one member of a cycle answers for all of its
 * names.
 */
package formats;

import org.apache.commons.imaging.ImageFormat;
import org.apache.commons.imaging.ImageParser;
import org.apache.commons.imaging.common.bytesource.ByteSource;

/**
 * What an image format declares: its file extensions, its format types, and the parser it makes
 * for a byte source. The formats name the first two in different ways, so each name falls back on
 * the others; a format overrides one name of each.
 */
public abstract class ImageFormatInfo {

    /** The file extensions of the format (see getAcceptedExtensions). */
    public String[] getExtensions() {
        // A subclass that overrides neither extension name makes these two calls loop until a
        // StackOverflowError.
        return getAcceptedExtensions();
    }

    /** The file extensions of the format (see getExtensions). */
    public String[] getAcceptedExtensions() {
        return getExtensions();
    }

    /** The format types this format reads (see getAcceptedTypes and getFormats). */
    public ImageFormat[] getFormatTypes() {
        return getAcceptedTypes();
    }

    /** The format types this format reads. */
    public ImageFormat[] getAcceptedTypes() {
        return getFormats();
    }

    /** The format types this format reads. */
    public ImageFormat[] getFormats() {
        return getFormatTypes();
    }

    /** The parser for the byte source with the given options, or null when the format has none. */
    public abstract ImageParser createParser(ByteSource byteSource, ImageParserOptions options);
}
