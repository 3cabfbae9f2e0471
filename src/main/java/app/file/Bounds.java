/*
 * Immutable value pairing an index inherited from IndexedBase with a start and end int.
 */
package app.file;

public final class Bounds extends IndexedBase {

	public final int start;


	public final int end;


	public Bounds(int n, int i, int i2) {

		super(n);

		this.start = i;

		this.end = i2;

	}

}
