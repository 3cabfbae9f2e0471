/*
 * Forwards clicks on VeldezoImageFragment's buttons to its ImageViewModel, one instance per button
 * with the action fixed at construction. Reset and skip only pass TRUE to an event and leave the
 * selection as it is. Upload and clear go through the view model's methods, which check
 * selectedUri first.
 */
package app.image;

import android.view.View;

import je.d_2;

import nu.veldezo.sportid.image.VeldezoImageFragment;

/**
 * Click handler for the Veldezo image fragment; action 0 resets, 1 skips, 2 uploads, and any
 * other value clears.
 */
public final class VeldezoImageClickListener implements View.OnClickListener {
    public final int action;
    public final VeldezoImageFragment fragment;

    public VeldezoImageClickListener(VeldezoImageFragment veldezoImageFragment, int action) {
        this.action = action;
        this.fragment = veldezoImageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // Passes TRUE to resetEvent without changing selectedUri, unlike resetImage, which
                // also clears it.
                this.fragment.getViewModel().resetEvent.l(Boolean.TRUE);
                return;
            }
            case 1: {
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                this.fragment.getViewModel().noImageEvent.l(Boolean.TRUE);
                return;
            }
            case 2: {
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // uploadSelectedImage passes TRUE to noImageEvent instead of uploading when
                // nothing is picked.
                this.fragment.getViewModel().uploadSelectedImage();
                return;
            }
            case 3: {
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                // Action 3 and any higher value share this path. clearSelectedImage nulls a picked
                // Uri, and with none picked it passes TRUE to resetEvent.
                this.fragment.getViewModel().clearSelectedImage();
                return;
            }
            default: {
                VeldezoImageFragment.Companion companion = VeldezoImageFragment.Companion;
                d_2.q("this$0", this.fragment);
                this.fragment.getViewModel().clearSelectedImage();
                return;
            }
        }
    }
}
