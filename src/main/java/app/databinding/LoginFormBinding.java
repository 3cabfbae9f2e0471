/*
 * Gathers a sign-in form's views under a CoordinatorLayout root, so callers reach the back button,
 * the email and password fields with their layouts, the submit button, a progress bar and a
 * message view without looking them up by id. The constructor just stores each reference, and
 * getRoot returns the root for the host to display.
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

public final class LoginFormBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView messageView;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final CoordinatorLayout rootView;

    public final MaterialButton submitButton;

    /**
     * Arguments are stored by position, and the two TextInputLayout and two TextInputEditText
     * parameters share types, so swapping the email and password ones still compiles but binds the
     * wrong views.
     */
    public LoginFormBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, MaterialButton materialButton, ProgressBar progressBar, TextView textView) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.emailLayout = textInputLayout;
        this.emailInput = textInputEditText;
        this.passwordLayout = textInputLayout2;
        this.passwordInput = textInputEditText2;
        this.submitButton = materialButton;
        this.progressBar = progressBar;
        this.messageView = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
