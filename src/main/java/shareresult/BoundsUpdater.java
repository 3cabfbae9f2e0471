package shareresult;

import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.layout.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import checks.NullChecks;
import geometry.Offsets;
import runtime.SponsorRepository;
import androidx.compose.runtime.MutableFloatState;

/**
 * Records a laid-out element's edges into four states; the state names do not match the values
 * stored in them.
 */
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
        w_2 coordinates = (w_2) obj;
        NullChecks.checkParameterNotNull("it", coordinates);
        // C() packs the size: width in the high 32 bits, height in the low 32 bits
        float bottom = Offsets.y(t0_2.l(coordinates)) + (int) (coordinates.C() & 0xffffffffL);
        ((SponsorRepository) this.startState).setFloat(bottom);
        float top = Offsets.y(t0_2.l(coordinates));
        ((SponsorRepository) this.topState).setFloat(top);
        float left = Offsets.x(t0_2.l(coordinates));
        ((SponsorRepository) this.endState).setFloat(left);
        // Right edge equals the x position plus the width taken from the high 32 bits of C().
        float right = Offsets.x(t0_2.l(coordinates)) + (int) (coordinates.C() >> 32);
        ((SponsorRepository) this.bottomState).setFloat(right);
        return Unit.INSTANCE;
    }
}
