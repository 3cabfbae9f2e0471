/*
 * Stand-in for the Haze library (dev.chrisbanes.haze), which no served artifact holds: its
 * HazeState, under the name and package the app imports, with only the members the app calls.
 */
package showcase;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Rect;

/** The areas, in window coordinates, that haze children cover; the blurred background is drawn there. */
public final class ShowcaseState {
    public final SnapshotStateList<Rect> areas = new SnapshotStateList<>();

    /** Replaces the area previously recorded for a child with its new bounds. */
    public void update(Rect previous, Rect bounds) {
        if (previous != null) {
            areas.remove(previous);
        }
        areas.add(bounds);
    }
}
