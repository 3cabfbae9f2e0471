/*
 * Same shape as Bounds: an inherited index plus start and end ints.
 */
package app.file;

public final class Segment extends IndexedBase {

	public final int start;


	public final int end;


	public Segment(int n, int i, int i2) {

		super(n);

		this.start = i;

		this.end = i2;

	}

}
