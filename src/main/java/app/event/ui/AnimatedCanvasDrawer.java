/*
 * Draw callback for a Compose Canvas. Each invocation reads the current size and alpha from two
 * State objects and passes them, with the fixed color, to t2.h_2.I on the DrawScope. It returns
 * Unit.
 */
package app.event.ui;

import androidx.compose.runtime.State;

public final class AnimatedCanvasDrawer implements kotlin.jvm.functions.Function1 {
    public final long $color;
    public final State $size$delegate;
    public final State $alpha$delegate;

    public AnimatedCanvasDrawer(long color, State size, State alpha) {
        this.$color = color;
        this.$size$delegate = size;
        this.$alpha$delegate = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = this.$color;
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        State sizeDelegate = this.$size$delegate;
        je.d_2.q("$size$delegate", sizeDelegate);
        State alphaDelegate = this.$alpha$delegate;
        je.d_2.q("$alpha$delegate", alphaDelegate);
        je.d_2.q("$this$Canvas", drawScope);
        // The states are read on every call rather than captured as plain numbers, so each draw
        // uses their latest values.
        t2.h_2.I(drawScope, color, ((Number) sizeDelegate.getValue()).floatValue(), 0L, ((Number) alphaDelegate.getValue()).floatValue(), 0, 116);
        return kotlin.Unit.INSTANCE;
    }
}
