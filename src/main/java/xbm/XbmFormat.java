/*
 * Describes the XBM image format through ImageFormatInfo; it reports ImageFormats.XBM as its only
 * format and the extensions read from it once when the class loads.
 */
package xbm;

import org.apache.commons.imaging.common.bytesource.ByteSource;

import org.apache.commons.imaging.ImageFormats;

import org.apache.commons.imaging.ImageFormat;
import formats.ImageFormatInfo;
import formats.ImageParserOptions;

import org.apache.commons.imaging.ImageParser;

public final class XbmFormat extends ImageFormatInfo {

    public static final String[] extensions;

    static {

        final ImageFormats format = ImageFormats.XBM;
        format.getDefaultExtension();
        extensions = format.getExtensions();

    }

    @Override
    public final ImageFormat[] getFormats() {

        return new ImageFormat[]{ImageFormats.XBM};

    }

    @Override
    public final String[] getExtensions() {

        // Returns the shared static array itself, so a caller that changes it changes what every
        // later call returns.
        return extensions;

    }

    @Override
    public final ImageParser createParser(final ByteSource bs, final ImageParserOptions options) {

        return null;

    }

} // End of XbmFormat.java
