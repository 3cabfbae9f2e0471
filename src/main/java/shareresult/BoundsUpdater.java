package shareresult;

import androidx.compose.ui.layout.t0_2;
import androidx.compose.ui.layout.w_2;

import basics.UnitValue;
import callbacks.ValueCallback;
import checks.NullChecks;
import geometry.Offsets;
import runtime.SponsorRepository;
import runtime.StatusCallback;

/**
 * Records a laid-out element's edges into four states; the state names do not match the values
 * stored in them.
 */
public final class BoundsUpdater implements ValueCallback {
    public final StatusCallback startState;
    public final StatusCallback topState;
    public final StatusCallback endState;
    public final StatusCallback bottomState;

    public BoundsUpdater(StatusCallback startState, StatusCallback topState, StatusCallback endState, StatusCallback bottomState) {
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
        return UnitValue.INSTANCE;
    }
}
