/*
 * Keeps the code table for LZW decoding: codes from 0 to nextCode minus one map to byte strings,
 * and the code width grows as entries are added, up to 12 bits. nextCode starts at -1, so the
 * caller must set it before addEntry or getEntry.
 */
package app.imaging.lzw;

import java.io.IOException;
import java.nio.ByteOrder;

import org.apache.commons.imaging.ImageReadException;

public final class LzwDecoder {

	public final int minCodeSize;
	public final byte[][] table;
	public final int clearCode;
	public final int endCode;
	public int codeSize;
	public int nextCode = -1;
	public int lastCode;

	/**
	 * Note: Lzw initialization may throw an exception if the minCodeSize is
	 * too large.
	 * @param minCodeSize int, min codesize.
	 */
	public LzwDecoder(final int minCodeSize, final ByteOrder byteOrder) throws ImageReadException {
		this.minCodeSize = minCodeSize;
		table = new byte[4096][];

		clearCode = 1 << minCodeSize;
		endCode = clearCode + 1;

		codeSize = minCodeSize;

		// Prefills 2^(minCodeSize+2) single-byte entries, e.g. 1024 for minCodeSize 8, where
		// clearCode is 256 and endCode 257; minCodeSize above 10 exceeds 4096 and throws.
		final int entryCount = 1 << (minCodeSize + 2);
		if (entryCount > 4096) {
			throw new ImageReadException(String.format("Invalid Lzw table length [%d]; entries count is [%d]",
					4096, entryCount));
		}
		for (int i = 0; i < entryCount; i++) {
			table[i] = new byte[] { (byte) i };
		}
	}

	public final void addEntry(final byte[] bytes) {
		// Stores only while the current width has room. Filling it widens the code, e.g. nextCode
		// reaching 512 at width 9 moves to width 10.
		if (nextCode < (1 << codeSize)) {
			table[nextCode++] = bytes;
		}
		if (nextCode == (1 << codeSize)) {
			if (codeSize != 12) {
				codeSize++;
			}
		}
	}

	public final byte[] getEntry(final int code) throws IOException {
		if (code >= nextCode || code < 0) {
			throw new IOException("" + code + " codes: " + nextCode + " code_size: "
					+ codeSize + ", table: " + table.length);
		}
		return table[code];
	}

}
