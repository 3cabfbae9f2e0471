/*
 * Stand-in for the Haze library (dev.chrisbanes.haze), which no served artifact holds: its
 * Modifier.hazeChild, under the shrunk name the compiled code calls, with only that member.
 */
package dev.chrisbanes.haze;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import kotlin.Unit;

import showcase.ShowcaseState;

public final class a {
    private a() {
    }

    /**
     * Marks modifier's content as a haze child of state: its window bounds are kept in state (so the
     * background is blurred behind it) and it is clipped to shape. Bit 1 of defaults (or a null
     * shape) uses a rectangle.
     */
    public static Modifier b(Modifier modifier, ShowcaseState state, Shape shape, int defaults) {
        Shape clipShape = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        Rect[] recorded = new Rect[1];
        Modifier tracked = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, coordinates -> {
            Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates);
            state.update(recorded[0], bounds);
            recorded[0] = bounds;
            return Unit.INSTANCE;
        });
        return ClipKt.clip(tracked, clipShape);
    }
}
