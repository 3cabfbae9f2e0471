/*
 * Reads an image file into a Bitmap, recompresses it as JPEG into an in-memory stream and returns
 * the bytes as Base64 text; each step needs the one before, and a null path or an undecodable file
 * stops early with null.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Turns a stored image file into the Base64 JPEG text the chat API takes for photo messages. */
public final class ImageEncoding {
    private ImageEncoding() {
    }

    /**
     * The image at path re-encoded as JPEG (quality 90) in Base64, with the same line breaks as the
     * API's image data; null when the file is missing or is not an image.
     */
    public static String toJpegBase64(String path) {
        if (path == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The decoded bitmap is recompressed at full size, so the output keeps the file's pixel
        // dimensions.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }
}
