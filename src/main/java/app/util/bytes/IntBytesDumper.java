/*
 * Debug helper that prints an int as its four bytes, lowest byte first, followed by its hex and
 * binary forms. dumpBytes writes to any PrintWriter. logBytes builds the same text in memory
 * through dumpBytes and sends it to the logger at fine level. The byteOrder field starts as
 * big-endian.
 */
package app.util.bytes;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IntBytesDumper {
	public static final Logger logger;
	public ByteOrder byteOrder;

	static {
		logger = Logger.getLogger(IntBytesDumper.class.getName());
	}

	public IntBytesDumper() {
		super();
		this.byteOrder = ByteOrder.BIG_ENDIAN;
	}

	public static void dumpBytes(final PrintWriter printWriter, final String s, final int n) {
		printWriter.print(s + ": " + n + " (");
		int n2 = n;
		// Example: n = 0x41 prints 'A [65]' and then three NUL characters with [0]. The shift
		// keeps the sign, so for -1 every byte prints as [255].
		for (int i = 0; i < 4; ++i) {
			if (i > 0) {
				printWriter.print(",");
			}
			final int n3 = n2 & 0xFF;
			printWriter.print((char) n3 + " [" + n3 + "]");
			n2 >>= 8;
		}
		// toHexString and toBinaryString show the unsigned two's-complement bits, so -1 prints as
		// ffffffff.
		printWriter.println(") [0x" + Integer.toHexString(n) + ", " + Integer.toBinaryString(n) + "]");
		printWriter.flush();
	}

	public static void logBytes(final int n, final String text) {
		try (StringWriter stringWriter = new StringWriter()) {
			try (PrintWriter printWriter = new PrintWriter(stringWriter)) {
				dumpBytes(printWriter, text, n);
				printWriter.flush();
				stringWriter.flush();
				IntBytesDumper.logger.fine(stringWriter.toString());
			}
		} catch (IOException ex) {
			IntBytesDumper.logger.log(Level.SEVERE, ex.getMessage(), ex);
		}
	}
}
