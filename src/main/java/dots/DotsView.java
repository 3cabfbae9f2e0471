/*
 * onDraw recomputes every dot's bounds from the current size and list, so adding dots or resizing
 * needs no separate layout step, only a redraw.
 */
package dots;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import drawables.DotDrawable;

import java.util.ArrayList;

/**
 * A row of animated dots: the width is split into one equal cell per dot, each dot drawn in its
 * cell; the animation sets the dots' progress and redraws the view.
 */
public class DotsView extends View {
    public final ArrayList<DotDrawable> dotDrawables = new ArrayList<>();

    public DotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = dotDrawables.size();
        // Returning early on an empty list also avoids a division by zero below.
        if (count == 0) {
            return;
        }
        // Integer division: a width of 100 with 3 dots gives cells of 33, with bounds 0–33, 33–66
        // and 66–99, and the last pixel column stays empty.
        int cell = getWidth() / count;
        for (int i = 0; i < count; i++) {
            DotDrawable dot = dotDrawables.get(i);
            dot.setBounds(i * cell, 0, (i + 1) * cell, getHeight());
            dot.draw(canvas);
        }
    }
}
