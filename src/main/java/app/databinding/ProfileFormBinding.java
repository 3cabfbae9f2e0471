/*
 * Holds the views of a single-field form built around one custom input component, with back and
 * submit buttons, a progress bar and a message view under a CoordinatorLayout root that getRoot
 * returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import nu.veldezo.shared.components.VeldezoInput;

public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final VeldezoInput input;

    public final MaterialButton submitButton;

    public final TextView messageView;

    public final ProgressBar progressBar;

    public final CoordinatorLayout rootView;

    /**
     * Each argument goes straight into the field of its view type with no check, so a null passed
     * here surfaces later, when a caller touches that field.
     */
    public ProfileFormBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, VeldezoInput veldezoInput, MaterialButton materialButton, ProgressBar progressBar, TextView textView) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.input = veldezoInput;
        this.submitButton = materialButton;
        this.progressBar = progressBar;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
