/*
 * Immutable pair joining one Bounds and one Segment; neither is checked for null.
 */
package app.file;

public final class SegmentPair {

	public final Bounds bounds;


	public final Segment segment;


	public SegmentPair(Bounds bounds, Segment segment) {

		this.bounds = bounds;

		this.segment = segment;

	}

}
