/*
 * Holds the views of a password-only form under a CoordinatorLayout root that getRoot returns: a
 * back button, one password layout and its field, a submit button, a progress bar and a message
 * view. It keeps no state beyond these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasswordFormBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final TextView messageView;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final CoordinatorLayout rootView;

    public final MaterialButton submitButton;

    /**
     * Parameters run root, back button, layout, field, button, progress bar, text view; the layout
     * comes before its field, as in the sign-in and sign-up bindings.
     */
    public PasswordFormBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, MaterialButton materialButton, ProgressBar progressBar, TextView textView) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.passwordLayout = textInputLayout;
        this.passwordInput = textInputEditText;
        this.submitButton = materialButton;
        this.progressBar = progressBar;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
