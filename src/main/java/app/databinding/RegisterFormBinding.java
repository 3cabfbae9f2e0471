/*
 * Holds a sign-up form's views under a CoordinatorLayout root: email and password fields with
 * their layouts, two buttons, a terms text, a back button and a progress bar. Callers read the
 * public fields directly and the host shows getRoot.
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

public final class RegisterFormBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final MaterialButton firstButton;

    public final ProgressBar progressBar;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final CoordinatorLayout rootView;

    public final MaterialButton secondButton;

    public final TextView termText;

    /**
     * The email layout and field come second and third, then both buttons and the progress bar,
     * and after those the password layout and field, so the two field pairs are not adjacent;
     * firstButton and secondButton take the MaterialButtons in the order passed.
     */
    public RegisterFormBinding(CoordinatorLayout coordinatorLayout, ImageButton imageButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, MaterialButton materialButton, MaterialButton materialButton2, ProgressBar progressBar, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextView textView) {
        this.rootView = coordinatorLayout;
        this.backButton = imageButton;
        this.emailLayout = textInputLayout;
        this.emailInput = textInputEditText;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.progressBar = progressBar;
        this.passwordLayout = textInputLayout2;
        this.passwordInput = textInputEditText2;
        this.termText = textView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
