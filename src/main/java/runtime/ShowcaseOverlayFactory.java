/*
 * Adapts an intro-showcase target to a one-argument layout callback. The three captured fields are
 * fixed at construction. On each call the layout coordinates it receives are registered in the
 * shared TargetState under step 0, together with the captured style and content. The callback
 * holds no other state.
 */
package runtime;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import showcasestyle.OverlayStyle;
import showcasestyle.TargetState;

/**
 * The positioning callback of an intro showcase target: each time the target is laid out it is
 * recorded in state as the first showcase step (index 0), with its style and content.
 */
public final class ShowcaseOverlayFactory implements Function1 {
    public final TargetState state;
    public final OverlayStyle style;
    public final Function3 content;

    public ShowcaseOverlayFactory(TargetState state, OverlayStyle style, Function3 content) {
        this.state = state;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object coordinates) {
        // The cast assumes the caller passes LayoutCoordinates; any other argument throws
        // ClassCastException. The step index is always 0, whichever target this instance belongs
        // to.
        state.register(0, (LayoutCoordinates) coordinates, style, content);
        // Function1 must return an object, and Kotlin callers expect Unit from a layout callback.
        return Unit.INSTANCE;
    }
}
