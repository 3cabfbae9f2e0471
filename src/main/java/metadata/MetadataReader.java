/*
 * Sets up an Apache Commons Imaging binary parser to read big-endian data, and holds constants for
 * that reading: permitted record type codes, the ISO-8859-1 charset, a logger and a three-byte
 * marker.
 */
package metadata;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class MetadataReader extends org.apache.commons.imaging.common.BinaryFileParser {
    public static final Logger LOGGER = Logger.getLogger(MetadataReader.class.getName());
    public static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;
    public static final List ALLOWED_RECORD_TYPES = Arrays.asList(new Integer[]{1084, 1085, 1086, 1087});
    public static final Charset CHARSET = StandardCharsets.ISO_8859_1;
    public static final byte[] MARKER_BYTES = {27, 37, 71};

    public MetadataReader() {
        // Set in the constructor so the byte order is fixed before any read.
        setByteOrder(BYTE_ORDER);
    }
}
