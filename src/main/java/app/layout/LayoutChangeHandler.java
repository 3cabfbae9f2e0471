/*
 * A layout listener that acts by kind. Kind 4 passes the map view's measured height and the
 * controls root's y to the fragment's applyMapOffset. Any other kind throws
 * IllegalArgumentException, after the listener has already removed itself.
 */
package app.layout;

import android.view.View;

import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment;

/**
 * A one-time layout listener; kind 4 waits for the full-screen replay's map to be laid out and then
 * keeps the map's centre above the controls sheet, as the fragment does at once when the map
 * already has its size.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    /**
     * Untyped, so one class can serve several kinds. For kind 4 it must be the fragment, or the
     * cast throws.
     */
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Runs once: the listener removes itself before acting.
        view.removeOnLayoutChangeListener(this);
        if (this.kind == 4) {
            RaceReplayFullScreenFragment fragment = (RaceReplayFullScreenFragment) this.target;
            // The height is the one just measured for the view that fired this callback; the
            // controls' y is read at the same moment.
            RaceReplayFullScreenFragment.applyMapOffset(fragment, view.getMeasuredHeight(), fragment.getBinding().controls.getRoot().getY());
            return;
        }
        throw new IllegalArgumentException("Unknown layout change kind: " + this.kind);
    }
}
