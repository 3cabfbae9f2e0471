/*
 * Stand-in for the intro-showcase library (com.canopas.intro-showcase-view), which no served
 * artifact holds: its IntroShowcaseState, under the name and package the app imports, with only the
 * members the app calls.
 */
package showcasestyle;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function3;

/** The showcase targets laid out so far, by their index in the showcase order. */
public final class TargetState {
    public final SnapshotStateMap<Integer, Target> targets = new SnapshotStateMap<>();

    /** Records (or moves) the target with this index at coordinates. */
    public void register(int index, LayoutCoordinates coordinates, OverlayStyle style, Function3 content) {
        targets.put(index, new Target(index, coordinates, style, content));
    }

    /** One target: where it is laid out, how it is drawn and the content shown beside it. */
    public static final class Target {
        public final int index;
        public final LayoutCoordinates coordinates;
        public final OverlayStyle style;
        public final Function3 content;

        public Target(int index, LayoutCoordinates coordinates, OverlayStyle style, Function3 content) {
            this.index = index;
            this.coordinates = coordinates;
            this.style = style;
            this.content = content;
        }
    }
}
