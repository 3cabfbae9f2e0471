/*
 * Holds a result screen's views under a CoordinatorLayout root: two frames, each with an image,
 * three buttons, a progress bar and a message view. The class only stores references, and getRoot
 * returns the root to the host.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

public final class ResultBinding implements androidx.viewbinding.ViewBinding {

    public final MaterialButton firstButton;

    public final FrameLayout leftFrame;

    public final ImageView leftImage;

    public final TextView messageView;

    public final ProgressBar progressBar;

    public final FrameLayout rightFrame;

    public final CoordinatorLayout rootView;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final ImageView rightImage;

    /**
     * Order is left frame, left image, right image, right frame, then two buttons, the progress
     * bar, the third button and the message view; the images sit between the frames, so same-typed
     * arguments are easy to swap unnoticed.
     */
    public ResultBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar, MaterialButton materialButton3, TextView textView) {
        this.rootView = coordinatorLayout;
        this.leftFrame = frameLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.rightFrame = frameLayout2;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.progressBar = progressBar;
        this.thirdButton = materialButton3;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
