/*
 * Describes the WBMP image format: its extensions come from ImageFormats.WBMP, and its only
 * accepted type is WBMP.
 */
package app.imaging;

import org.apache.commons.imaging.common.bytesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;

import formats.ImageFormatInfo;
import org.apache.commons.imaging.ImageFormat;
import formats.ImageParserOptions;

import org.apache.commons.imaging.ImageParser;

public final class WbmpFormatInfo extends ImageFormatInfo {
    public static final String[] EXTENSIONS;

    static {
        ImageFormats imageFormats = ImageFormats.WBMP;
        imageFormats.getDefaultExtension();
        // Read once when the class loads and shared by every instance.
        EXTENSIONS = imageFormats.getExtensions();
    }

    @Override
    public final String[] getAcceptedExtensions() {
        // Returns the shared array itself rather than a copy.
        return EXTENSIONS;
    }

    @Override
    public final ImageFormat[] getAcceptedTypes() {
        return new ImageFormat[]{ImageFormats.WBMP};
    }

    @Override
    public final ImageParser createParser(ByteSource byteSource, ImageParserOptions imageParserOptions) {
        return null;
    }
}
