/*
 * Forwards clicks on MaterialImageFragment's buttons to its ImageViewModel, one instance per
 * button with the action fixed at construction. Action 0 passes TRUE to noImageEvent, 1 uploads
 * the selection, and 2 and every higher value clear it.
 */
package app.image;

import android.view.View;

import je.d_2;

import nu.veldezo.sportid.image.MaterialImageFragment;

public final class MaterialImageClickListener implements View.OnClickListener {
    public final int action;
    public final MaterialImageFragment fragment;

    public MaterialImageClickListener(MaterialImageFragment materialImageFragment, int action) {
        this.action = action;
        this.fragment = materialImageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // Goes straight to the event without looking at selectedUri, unlike
                // uploadSelectedImage, which checks for a selection first.
                this.fragment.getViewModel().noImageEvent.l(Boolean.TRUE);
                return;
            }
            case 1: {
                MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // With no Uri selected, uploadSelectedImage passes TRUE to noImageEvent instead of
                // starting the upload coroutine.
                this.fragment.getViewModel().uploadSelectedImage();
                return;
            }
            case 2: {
                MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // clearSelectedImage sets selectedUri to null when an image is picked; with none
                // picked it passes TRUE to resetEvent instead.
                this.fragment.getViewModel().clearSelectedImage();
                return;
            }
            default: {
                MaterialImageFragment.Companion companion = MaterialImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                this.fragment.getViewModel().clearSelectedImage();
                return;
            }
        }
    }
}
