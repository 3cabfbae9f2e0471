/*
 * Serves as one View.OnAttachStateChangeListener for several owners, chosen by kind. Only kind 5
 * does anything, and it works on a ConfettiEmitter. On attach it resets the emitter view's layout
 * flag. On detach it stops the animator, returns the pieces to the pool and later removes the view
 * from its parent.
 */
package androidx.appcompat.view.menu;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.animation.ConfettiEmitter;

/**
 * Attach-state listener shared under one name; kind picks the owner. Kind 5 belongs to a
 * ConfettiEmitter's view: when the view leaves the window the animation stops and the pieces are
 * dropped, so nothing keeps drawing into a detached view.
 */
public final class g_2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Any other kind does nothing on attach.
        if (this.kind == 5) {
            // A view attached again may ask its parent for a layout once more when its pieces end.
            ((ConfettiEmitter) this.owner).view.layoutRequested = false;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 5: {
                ConfettiEmitter emitter = (ConfettiEmitter) this.owner;
                ValueAnimator animator = emitter.animator;
                if (animator != null) {
                    // The animator may not exist yet, so it is cancelled only when it is set.
                    animator.cancel();
                }
                // Pieces go back to the pool before the list is cleared, so they can be reused
                // rather than lost.
                emitter.pool.addAll(emitter.pieces);
                emitter.pieces.clear();
                // The parent is read now, while the view is still attached to it.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    // Removal is posted instead of done inside the detach callback, so the parent
                    // is not changed in the middle of dispatching the detach.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // If the view was moved to another parent or attached again before the
                        // post runs, it is left where it is.
                        if (view.getParent() == parent && !view.isAttachedToWindow()) {
                            parent.removeView(view);
                        }
                    });
                }
                return;
            }
            default:
                // Any other kind throws on detach, although attach ignores it.
                throw new IllegalStateException("Unknown attach listener kind " + this.kind);
        }
    }
}
