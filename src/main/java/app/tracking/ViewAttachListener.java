/*
 * Attach listener whose detach behaviour depends on kind. Only kind 2 is handled, and attaching
 * does nothing.
 */
package app.tracking;

import android.view.View;

import app.ui.BannerAnimator;

/**
 * Attach-state listener shared by several views; kind picks what happens when the view detaches.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewAttachListener(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 2: {
                // The banner's work ends with its view: the scope is cancelled and both animation
                // guards are reset.
                this.view.removeOnAttachStateChangeListener(this);
                BannerAnimator banner = (BannerAnimator) this.target;
                androidx.camera.core.d_2.m(banner.scope, null);
                banner.entering = false;
                banner.exiting = false;
                break;
            }
            default:
                // Any kind other than 2 throws from within the view's detach callback.
                throw new IllegalArgumentException("Unknown attach listener kind: " + this.kind);
        }
    }
}
