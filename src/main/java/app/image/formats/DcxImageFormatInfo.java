package app.image.formats;

import f5.h_2;

import org.apache.commons.imaging.ImageFormats;

import vv.b_2;
import vv.c_2;
import vv.e_2;

import wv.g_2;

public final class DcxImageFormatInfo extends c_2 {
    public static final String[] extensions;

    static {
        ImageFormats imageFormats = ImageFormats.DCX;
        String defaultExtension = imageFormats.getDefaultExtension();
        extensions = imageFormats.getExtensions();
    }

    @Override
    public final g_2 g(h_2 source, e_2 options) {
        // Always returns null; no image data is read for this format.
        return null;
    }

    @Override
    public final String[] e() {
        return extensions;
    }

    @Override
    public final b_2[] f() {
        return new b_2[]{ImageFormats.DCX};
    }
}
