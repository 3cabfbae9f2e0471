/*
 * Describes the DCX image format to the ImageFormatInfo layer using the Commons Imaging DCX entry:
 * its extensions are read once in a static initializer and returned on each call, and its format
 * list holds that single entry.
 */
package app.image.formats;

import org.apache.commons.imaging.common.bytesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;

import org.apache.commons.imaging.ImageFormat;
import formats.ImageFormatInfo;
import formats.ImageParserOptions;

import org.apache.commons.imaging.ImageParser;

public final class DcxImageFormatInfo extends ImageFormatInfo {
    public static final String[] extensions;

    static {
        ImageFormats imageFormats = ImageFormats.DCX;
        String defaultExtension = imageFormats.getDefaultExtension();
        extensions = imageFormats.getExtensions();
    }

    @Override
    public final ImageParser createParser(ByteSource source, ImageParserOptions options) {
        return null;
    }

    @Override
    public final String[] getExtensions() {
        return extensions;
    }

    @Override
    public final ImageFormat[] getFormatTypes() {
        // A new one-element array is built on each call.
        return new ImageFormat[]{ImageFormats.DCX};
    }
}
