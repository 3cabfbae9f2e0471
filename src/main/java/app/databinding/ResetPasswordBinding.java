/*
 * Holds a two-input form under a CoordinatorLayout root: two custom input components, back and
 * submit buttons, a progress bar and a message view. getRoot returns the root so the host can
 * display it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import nu.veldezo.shared.components.VeldezoInput;

public final class ResetPasswordBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final VeldezoInput firstInput;

    public final TextView messageView;

    public final MaterialButton submitButton;

    public final ProgressBar progressBar;

    public final VeldezoInput secondInput;

    public final CoordinatorLayout rootView;

    /**
     * The two inputs share a type and are told apart by position alone: the first one passed
     * becomes firstInput and the next becomes secondInput.
     */
    public ResetPasswordBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, VeldezoInput veldezoInput, VeldezoInput veldezoInput2, MaterialButton materialButton, ProgressBar progressBar, TextView textView) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.firstInput = veldezoInput;
        this.secondInput = veldezoInput2;
        this.submitButton = materialButton;
        this.progressBar = progressBar;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
