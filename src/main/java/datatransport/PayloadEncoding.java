/*
 * Wraps the transport library's Encoding for a name; the private constructor makes of the only
 * entry point.
 */
package datatransport;

import com.google.android.datatransport.Encoding;

/**
 * A transport payload encoding, by name.
 */
public final class PayloadEncoding {
    public final Encoding encoding;

    private PayloadEncoding(Encoding encoding) {
        this.encoding = encoding;
    }

    public static PayloadEncoding of(String name) {
        return new PayloadEncoding(Encoding.of(name));
    }
}
