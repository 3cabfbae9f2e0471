/*
 * Reads a ZXing decode result into plain final fields for the app's scan handling.
 */
package scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.Map;

/**
 * A decoded barcode: its text, format, raw bytes and the metadata the decoder found.
 */
public final class ScanResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map<ResultMetadataType, Object> metadata;

    /**
     * Each value is read once here, and a null result throws NullPointerException at the first
     * getter.
     */
    public ScanResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.metadata = result.getResultMetadata();
    }
}
