/*
 * Immutable holder of a count, a size, an enabled flag and a byte mode, all fixed in the
 * constructor.
 */
package app.file;

public final class LayoutConfig {

	public final int count;


	public final int size;


	public final boolean enabled;


	public final byte mode;


	public LayoutConfig(int count, int size, boolean enabled, byte mode) {

		this.count = count;

		this.size = size;

		this.enabled = enabled;

		this.mode = mode;

	}

}
