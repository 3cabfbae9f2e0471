/*
 * Provides a two-part verification code input: it inflates its layout, gathers the two code
 * fields, their labels, a progress bar, a retry button and a separator into an ItemBinding, and
 * wires text, key, paste and retry-click listeners that each receive this view. Pasted text goes
 * through applyPastedCode, which either splits it across both fields or fills only the pasted
 * field. The error property shows its message on the first label and, when cleared, hides a retry
 * button that is showing. setProgressBarVisible disables the code fields while the bar is shown.
 */
package com.garnoro.close.ui.onboarding.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.chat2.ActionClickListener
import app.ui.binding.ItemBinding
import functions.ValueCallback
import codeparser.VerificationCodeParser
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.view.PasteActionEditText
import compat.Api26ViewCompat
import onboarding.verification.VerificationCodeKeyListener
import onboarding.verification.VerificationCodePasteListener
import onboarding.verification.VerificationCodeTextWatcher
import views.ViewLookup

class VerificationCodeView(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0) {

    /**
     * Assigned once in init; other members reach the child views only through it, casting its
     * fields back to their concrete types.
     */
    @JvmField
    val binding: ItemBinding

    /**
     * Mirrors the last value given to setRetryButtonVisible, so the error setter hides the button
     * only when it is showing.
     */
    private var retryButtonShown = false

    @JvmField
    var onCodeProvidedListener: ValueCallback? = null

    /**
     * Writes the message to the TextInputLayout before storing it. A non-null error leaves the
     * retry button as it is, while null hides it if retryButtonShown is true.
     */
    var error: String? = null
        set(value) {
            (binding.label as TextInputLayout).error = value

            if (value == null && retryButtonShown)
                setRetryButtonVisible(false)

            field = value
        }

    init {
        // Inflating with this as root attaches the layout's views as children, so the lookups
        // below search inside this view.
        LayoutInflater.from(context).inflate(R.layout.view_verification_code, this)

        // Each required child is looked up by ID. A missing one fails construction with a
        // NullPointerException naming the resource, before binding is assigned.
        val descriptionView = ViewLookup.findChildViewById<PasteActionEditText>(R.id.verificationCodeInputFirst, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeInputFirst))
        val firstLabelView = ViewLookup.findChildViewById<TextInputLayout>(R.id.verificationCodeInputLayout, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeInputLayout))
        // The second label is only required to be present.
        ViewLookup.findChildViewById<TextInputLayout>(R.id.verificationCodeInputLayoutSecond, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeInputLayoutSecond))
        val secondInputView = ViewLookup.findChildViewById<PasteActionEditText>(R.id.verificationCodeInputSecond, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeInputSecond))
        val progressView = ViewLookup.findChildViewById<ContentLoadingProgressBar>(R.id.verificationCodeProgressBar, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeProgressBar))
        val retryView = ViewLookup.findChildViewById<MaterialButton>(R.id.verificationCodeRetryButton, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeRetryButton))
        val separatorView = ViewLookup.findChildViewById<TextView>(R.id.verificationCodeSeparator, this)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.verificationCodeSeparator))

        binding = ItemBinding(this, descriptionView, firstLabelView, secondInputView, progressView, retryView,
            separatorView, 5
        )

        // Each text watcher and paste listener gets this view and the field's index, 0 for the
        // first field and 1 for the second.
        descriptionView.addTextChangedListener(VerificationCodeTextWatcher(this, 0))
        secondInputView.addTextChangedListener(VerificationCodeTextWatcher(this, 1))

        // Only the second field gets the key listener.
        secondInputView.setOnKeyListener(VerificationCodeKeyListener(this))

        descriptionView.pasteListener = VerificationCodePasteListener(this, 0)
        secondInputView.pasteListener = VerificationCodePasteListener(this, 1)

        retryView.setOnClickListener(ActionClickListener(8, this))

        // Api26ViewCompat.configure runs only on API 26 (Android O) and above; older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26ViewCompat.configure(descriptionView)
            Api26ViewCompat.configure(secondInputView)
        }
    }

    /**
     * Writes the first segment into binding.summary and the second into binding.image, then
     * focuses the second field and puts its cursor at offset 3. setSelection needs that field's
     * text to be at least 3 characters long at that point.
     */
    private fun setCodeSegments(segments: Pair<String, String>) {
        val field1 = binding.summary as PasteActionEditText
        val field2 = binding.image as PasteActionEditText

        field1.setText(segments.first)
        field2.setText(segments.second)
        field2.requestFocus()
        field2.setSelection(3)
    }

    /**
     * Calls show or hide on the ContentLoadingProgressBar and sets the enabled state of the code
     * fields and actionBarTwo to the opposite, so they are disabled exactly while the bar is
     * requested visible.
     */
    fun setProgressBarVisible(value: Boolean) {
        val action = binding.actionBarOne as ContentLoadingProgressBar

        if (value)
            action.show()
        else
            action.hide()

        val enabled = !value
        binding.image.setEnabled(enabled)
        binding.summary.setEnabled(enabled)
        binding.actionBarTwo.setEnabled(enabled)
    }

    fun setRetryButtonVisible(value: Boolean) {
        val view = binding.surveyView
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the button's space in the
        // layout.
        view.visibility = if (value) 0 else 8
        retryButtonShown = value
    }

    companion object {
        /** The code field DeleteKeyListener starts from: the first of the two segments. */
        const val defaultCodeIndex = 0

        /**
         * Does nothing for null text. It first tries to split the text with primaryPattern, then
         * with fallbackPattern, and a pair fills both fields through setCodeSegments. Otherwise
         * codeRegex must match with exactly one capture group (size 2 counts the whole match), and
         * the captured text is written into the pasted field only if every character is a digit.
         */
        fun applyPastedCode(view: VerificationCodeView, s: String?, text: PasteActionEditText) {
            if (s != null) {
                var segments = VerificationCodeParser.splitCode(s, VerificationCodeParser.primaryPattern)

                if (segments == null)
                    segments = VerificationCodeParser.splitCode(s, VerificationCodeParser.fallbackPattern)

                if (segments != null)
                    view.setCodeSegments(segments)
                else {
                    // Otherwise accept the single captured group if it consists of digits only.
                    var s1: String? = null
                    val groups = VerificationCodeParser.codeRegex.find(s)?.groups
                    if (groups?.size == 2) {
                        // A missing group becomes "", and all on an empty array is true, so an
                        // empty capture clears the field and leaves the cursor at 0. Example: a
                        // capture of "4821" shows 4821 with the cursor at 4.
                        val input = groups[1]?.value ?: ""

                        val flag = input.toCharArray().all { Character.isDigit(it) }
                        if (flag)
                            s1 = input
                    }
                    if (s1 != null) {
                        text.setText(s1)
                        text.setSelection(s1.length)
                    }
                }
            }
        }
    }
}
