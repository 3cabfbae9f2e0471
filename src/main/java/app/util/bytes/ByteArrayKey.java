/*
 * Wraps a byte array for use as a map or set key, so equality and hashing follow the array's
 * contents rather than its identity.
 */
package app.util.bytes;

import java.util.Arrays;

public final class ByteArrayKey {
	public final byte[] bytes;

	public ByteArrayKey(final byte[] array) {
		super();
		// Cloning means later writes to the caller's array cannot change this key's hash.
		this.bytes = array.clone();
	}

	@Override
	public final boolean equals(final Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof ByteArrayKey)) {
			return false;
		}
		return Arrays.equals(this.bytes, ((ByteArrayKey) o).bytes);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.bytes);
	}
}
