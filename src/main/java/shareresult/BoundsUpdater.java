/*
 * Takes layout coordinates and writes the node's edges, measured against the root, into four float
 * states. It derives a vertical end, the top, the left and a horizontal end from positionInRoot
 * and a packed long size value, so anything reading the states sees the latest placement.
 */
package shareresult;

import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import geometry.Offsets;
import androidx.compose.runtime.MutableFloatState;

public final class BoundsUpdater implements Function1 {
    public final MutableFloatState startState;
    public final MutableFloatState topState;
    public final MutableFloatState endState;
    public final MutableFloatState bottomState;

    public BoundsUpdater(MutableFloatState startState, MutableFloatState topState, MutableFloatState endState, MutableFloatState bottomState) {
        this.startState = startState;
        this.topState = topState;
        this.endState = endState;
        this.bottomState = bottomState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        NullChecks.checkParameterNotNull("it", coordinates);
        // C() packs the size: width in the high 32 bits, height in the low 32 bits
        float bottom = Offsets.y(LayoutCoordinatesKt.positionInRoot(coordinates)) + (int) (t0_2.size(coordinates) & 0xffffffffL);
        this.startState.setFloatValue(bottom);
        float top = Offsets.y(LayoutCoordinatesKt.positionInRoot(coordinates));
        this.topState.setFloatValue(top);
        float left = Offsets.x(LayoutCoordinatesKt.positionInRoot(coordinates));
        this.endState.setFloatValue(left);
        // The high 32 bits, shifted down by 32, are added to x. For example, x 10 with a high half
        // of 300 gives 310, and that value goes into bottomState.
        float right = Offsets.x(LayoutCoordinatesKt.positionInRoot(coordinates)) + (int) (t0_2.size(coordinates) >> 32);
        this.bottomState.setFloatValue(right);
        return Unit.INSTANCE;
    }
}
