/*
 * Holds the views of a long settings form under a CoordinatorLayout root: seven custom inputs,
 * three check boxes, a container layout, three text views, back and submit buttons and a progress
 * bar. The constructor stores each reference once, except that its last text view goes into two
 * fields. Callers reach the views through the public fields, and the host shows getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import nu.veldezo.shared.components.VeldezoInput;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {

    public final ImageButton backButton;

    public final LinearLayout container;

    public final VeldezoInput firstInput;

    public final TextView firstText;

    public final VeldezoInput fifthInput;

    public final VeldezoInput fourthInput;

    public final TextView messageView;

    public final AppCompatCheckBox newsletterCheckBox;

    public final ProgressBar progressBar;

    public final AppCompatCheckBox privacyCheckBox;

    public final CoordinatorLayout rootView;

    public final VeldezoInput seventhInput;

    public final VeldezoInput sixthInput;

    public final MaterialButton submitButton;

    public final VeldezoInput thirdInput;

    public final AppCompatCheckBox termsCheckBox;

    public final VeldezoInput secondInput;

    public final TextView secondText;

    /** The same view as secondText: the terms and privacy text with its clickable links. */
    public final TextView legalText;

    /**
     * Parameters are not in field order: the terms check box is second, the privacy check box sits
     * between the sixth and seventh inputs, and the newsletter check box follows the message view;
     * the seven inputs take their numbers in the order they are passed.
     */
    public SettingsBinding(CoordinatorLayout coordinatorLayout, AppCompatCheckBox appCompatCheckBox, LinearLayout linearLayout, ImageButton imageButton, VeldezoInput veldezoInput, VeldezoInput veldezoInput2, VeldezoInput veldezoInput3, VeldezoInput veldezoInput4, VeldezoInput veldezoInput5, VeldezoInput veldezoInput6, AppCompatCheckBox appCompatCheckBox2, VeldezoInput veldezoInput7, MaterialButton materialButton, ProgressBar progressBar, TextView textView, AppCompatCheckBox appCompatCheckBox3, TextView textView2, TextView textView3) {
        this.rootView = coordinatorLayout;
        this.termsCheckBox = appCompatCheckBox;
        this.container = linearLayout;
        this.backButton = imageButton;
        this.firstInput = veldezoInput;
        this.secondInput = veldezoInput2;
        this.thirdInput = veldezoInput3;
        this.fourthInput = veldezoInput4;
        this.fifthInput = veldezoInput5;
        this.sixthInput = veldezoInput6;
        this.privacyCheckBox = appCompatCheckBox2;
        this.seventhInput = veldezoInput7;
        this.submitButton = materialButton;
        this.progressBar = progressBar;
        this.messageView = textView;
        this.newsletterCheckBox = appCompatCheckBox3;
        this.firstText = textView2;
        this.secondText = textView3;
        // Both fields are final and hold the last argument for the binding's whole life, so text
        // or listeners set through one appear on the other.
        this.legalText = textView3;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
