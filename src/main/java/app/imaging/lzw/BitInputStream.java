/*
 * Reads values of a chosen bit width from a byte stream, keeping leftover bits in an int between
 * calls. Big-endian mode takes bits from the high end of each byte first, and little-endian from
 * the low end. read() is an 8-bit read, so it yields whole source bytes only while reads stay
 * byte-aligned.
 */
package app.imaging.lzw;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 *  A simple utility class that reads bits from an InputStream.
 *  This stream is not buffered.
 */
public final class BitInputStream extends InputStream {
    public final InputStream source;
    public final ByteOrder byteOrder;
    public int bitBuffer;
    public int bitCount;

    public BitInputStream(final ByteArrayInputStream source, final ByteOrder byteOrder) {
        this.byteOrder = byteOrder;
        this.source = source;
    }

    @Override
    public final int read() throws IOException {
        return readBits(8);
    }

    /**
     * Example with big-endian bytes 0xAB 0xCD: readBits(4) returns 0xA and keeps 0xB, then
     * readBits(8) returns 0xBC and keeps 0xD. Widths up to 24 always fit the int buffer. At end of
     * input it returns -1 and keeps the bits already buffered.
     */
    public final int readBits(final int requestedBits) throws IOException {
        while (bitCount < requestedBits) {
            int i = source.read();
            if (i < 0) {
                return -1;
            }
            if (byteOrder == ByteOrder.BIG_ENDIAN) {
                bitBuffer <<= 8;
                bitBuffer |= i & 0xff;
            } else {
                bitBuffer = bitBuffer | (i & 0xff) << bitCount;
            }
            bitCount += 8;
        }

        int mask = (1 << requestedBits) - 1;

        int result;
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result = (bitBuffer >> (bitCount - requestedBits)) & mask;
        } else {
            result = bitBuffer & mask;
            bitBuffer = bitBuffer >> requestedBits;
        }
        bitCount -= requestedBits;
        // clear the bits we just read
        mask = (1 << bitCount) - 1;
        bitBuffer &= mask;
        return result;
    }
}
