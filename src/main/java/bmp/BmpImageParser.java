/*
 * Describes the BMP image format to the imaging layer by reporting the extensions and the single
 * format type that ImageFormats.BMP defines.
 */
package bmp;

import org.apache.commons.imaging.common.bytesource.ByteSource;

import formats.ImageFormatInfo;
import org.apache.commons.imaging.ImageFormat;
import formats.ImageParserOptions;

import java.util.logging.Logger;

import org.apache.commons.imaging.ImageFormats;

import org.apache.commons.imaging.ImageParser;

public final class BmpImageParser extends ImageFormatInfo {

    /**
     * Filled once in the static block from ImageFormats.BMP and returned as this same array on
     * every getExtensions call, so any change a caller makes to it is seen by all callers.
     */
    public static final String[] EXTENSIONS;

    static {
        Logger.getLogger(BmpImageParser.class.getName());
        ImageFormats.BMP.getDefaultExtension();
        EXTENSIONS = ImageFormats.BMP.getExtensions();
    }

    @Override
    public final String[] getExtensions() {
        return EXTENSIONS;
    }

    @Override
    public final ImageFormat[] getFormatTypes() {
        // A new one-element array is built on each call.
        return new ImageFormat[]{ImageFormats.BMP};
    }

    @Override
    public final ImageParser createParser(ByteSource byteSource, ImageParserOptions imageParserOptions) {
        return null;
    }
}
